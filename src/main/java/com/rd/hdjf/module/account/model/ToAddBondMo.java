/*
 * Terms for selling a holding. Only the chosen rate and amount can be changed; the bounds, least
 * amount and session stay as received.
 */
package com.rd.hdjf.module.account.model;

/**
 * The terms for selling a holding: rate bounds (fractions), the chosen rate (percent) and amount,
 * the least amount when selling all, and the payment session.
 */
public class ToAddBondMo {
    /**
     * The bounds are fractions while bondApr is a percent, so one side is scaled by 100 before
     * comparing. For example, a maxBondApr of 0.08 allows a bondApr of at most 8.
     */
    private double minBondApr;
    private double maxBondApr;
    private double bondApr;
    private double money;
    private double minSoldAllAmount;
    private String sessionId;
    private boolean enabled;

    public double getMinBondApr() {
        return minBondApr;
    }

    public double getMaxBondApr() {
        return maxBondApr;
    }

    public double getBondApr() {
        return bondApr;
    }

    public double getMoney() {
        return money;
    }

    public double getMinSoldAllAmount() {
        return minSoldAllAmount;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Settable so the chosen rate and amount can be held on the same object as the bounds they are
     * checked against.
     */
    public void setBondApr(double bondApr) {
        this.bondApr = bondApr;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    /**
     * Whether the amount to sell reaches the least amount that may be sold.
     */
    public boolean enabled() {
        return enabled;
    }
}
