/*
 * Coupon that data binding observes. Only the check mark can change. It is Serializable so a whole
 * list can travel in an Intent extra, as ChoiceCouponAct receives it.
 */
package com.rd.hdjf.module.account.model;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * A red envelope (or experience voucher) the user may spend on an investment.
 */
public class CouponMo extends BaseObservable implements Serializable {
    private String id;
    private String amount;
    private boolean isCheck;

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    /**
     * notifyChange refreshes every binding on this coupon, not only the one on isCheck.
     */
    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
        notifyChange();
    }
}
