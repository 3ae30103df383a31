/*
 * Maps a pre-check's failure type to one AccountNavigator prompt and shows it, passing along the
 * fragment given at construction.
 */
package com.rd.hdjf.payment;

import android.support.v4.app.Fragment;

import unnamed.AccountNavigator;

/**
 * Answers a failed payment pre-check with the prompt that leads the user to the missing step.
 * With a fragment, the step's screen reports back to that fragment.
 */
public class ToPaymentCheck implements ToPaymentHandler {
    private final Fragment fragment;

    public ToPaymentCheck(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void check(int type, String authorizeType) {
        // Each type shows at most one prompt, and a type outside these four cases shows nothing.
        // authorizeType only reaches the authorize prompt and is ignored for the other types.
        switch (type) {
            case PayController.TPYE_REGISTER:
                AccountNavigator.showRealnameDialog(fragment);
                break;
            case PayController.TPYE_AUTH:
                AccountNavigator.showAuthorizeDialog(fragment, authorizeType);
                break;
            case PayController.TPYE_RECHARGE:
                AccountNavigator.showBankDialog(fragment);
                break;
            case PayController.TPYE_WITHDRAW:
                AccountNavigator.showPasswordDialog(fragment);
                break;
        }
    }
}
