/*
 * Rate-up counterpart of CouponMo, with the same observable check mark and Serializable form. Its
 * value is upApr, kept as a string.
 */
package com.rd.hdjf.module.account.model;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * A rate-up voucher: extra percentage points on an investment.
 */
public class UpRateMo extends BaseObservable implements Serializable {
    private String id;
    private String upApr;
    private boolean isCheck;

    public String getId() {
        return id;
    }

    public String getUpApr() {
        return upApr;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    /**
     * notifyChange refreshes every binding on this voucher, so the check mark redraws.
     */
    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
        notifyChange();
    }
}
