/*
 * Both buttons go through pay, which starts a payment-controller action of the chosen type with an
 * empty parameter map and closes the screen only on success. PwdManageAct and SetPayPwdAct reuse
 * this screen unchanged.
 */
package com.rd.hdjf.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;
import com.rd.hdjf.payment.PayCallBack;
import com.rd.hdjf.payment.PayController;
import com.rd.hdjf.payment.RDPayment;
import com.rd.hdjf.utils.ActivityNav;

import java.util.HashMap;

/**
 * The user's account at the payment gateway: open it, or bind a bank card to it. Closes with
 * RESULT_OK once the gateway reports the step done.
 */
public class PaymentAccountAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.account_payment_account_act);
        setTitle(R.string.payment_account_realname);
    }

    /**
     * 开通资金账户
     */
    public void openAccount(View view) {
        pay(PayController.TPYE_REGISTER);
    }

    /**
     * 绑定银行卡
     */
    public void bindCard(View view) {
        pay(PayController.TPYE_BINDCARD);
    }

    private void pay(int type) {
        // The parameter map is empty because neither opening the account nor binding a card reads
        // any input from this screen.
        RDPayment.getInstance().getPayController().doPayment(null, type, new HashMap<String, Object>(), new PayCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                if (isSuccess) {
                    // On failure nothing happens and the screen stays open.
                    ActivityNav.returnResult(PaymentAccountAct.this, null);
                }
            }
        });
    }
}
