/*
 * Read-only detail of one investment, filled reflectively because it has no setters. Money,
 * discount, rate, profits and times are all strings handed on as sent. Only status is numeric, so
 * it is the one value callers compare rather than display.
 */
package com.rd.hdjf.module.account.model;

/**
 * One of the user's investments in full; status 1 means repaying.
 */
public class InvestRecordDetailMo {
    private String uuid;
    private String name;
    /**
     * An int so callers can branch on it. statusStr carries the display text for the same state.
     */
    private int status;
    private String statusStr;
    private String money;
    private String discount;
    private String apr;
    /**
     * Three separate profit strings. Nothing here relates them to one another, so each is shown
     * exactly as it arrived.
     */
    private String profitYet;
    private String collectProfit;
    private String totalProfit;
    private String paybackTypeStr;
    private String starTime;
    private String interestTime;
    private String dueDaTeme;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getMoney() {
        return money;
    }

    public String getDiscount() {
        return discount;
    }

    public String getApr() {
        return apr;
    }

    public String getProfitYet() {
        return profitYet;
    }

    public String getCollectProfit() {
        return collectProfit;
    }

    public String getTotalProfit() {
        return totalProfit;
    }

    public String getPaybackTypeStr() {
        return paybackTypeStr;
    }

    public String getStarTime() {
        return starTime;
    }

    public String getInterestTime() {
        return interestTime;
    }

    public String getDueDaTeme() {
        return dueDaTeme;
    }
}
