/*
 * Read-only commission snapshot. useAccount is a double, while most money in these models is a
 * string, so code that shows it does its own rounding and formatting.
 */
package com.rd.hdjf.module.account.model;

/**
 * The user's commission: isCommission 1 once claimed, the amount that can be cashed, and the invite link.
 */
public class CommissionMo {
    private int isCommission;
    private double useAccount;
    private String url;

    public int getIsCommission() {
        return isCommission;
    }

    public double getUseAccount() {
        return useAccount;
    }

    public String getUrl() {
        return url;
    }
}
