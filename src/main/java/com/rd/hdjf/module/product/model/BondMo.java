/*
 * Filled from the bond detail answer and Serializable, so it can be passed between pages. Only
 * progress can change after creation, through its setter; every other field can only be read from
 * outside.
 */
package com.rd.hdjf.module.product.model;

import java.io.Serializable;

/**
 * A bond on sale in full: amounts as text, progress in percent, remainDays left to run.
 */
public class BondMo implements Serializable {
    private String id;
    private String borrowId;
    /**
     * Percent kept as text, like the amounts, whereas allInterest and minBondMoney are doubles.
     */
    private String progress;
    private String apr;
    private int remainDays;
    private String amount;
    private String remainAmount;
    private double allInterest;
    private double minBondMoney;
    private String borrowRepayType;

    public String getId() {
        return id;
    }

    public String getBorrowId() {
        return borrowId;
    }

    public String getProgress() {
        return progress;
    }

    public String getApr() {
        return apr;
    }

    public int getRemainDays() {
        return remainDays;
    }

    public String getAmount() {
        return amount;
    }

    public String getRemainAmount() {
        return remainAmount;
    }

    public double getAllInterest() {
        return allInterest;
    }

    public double getMinBondMoney() {
        return minBondMoney;
    }

    public String getBorrowRepayType() {
        return borrowRepayType;
    }

    /**
     * The only mutator in the class.
     */
    public void setProgress(String progress) {
        this.progress = progress;
    }
}
