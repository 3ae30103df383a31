/*
 * Read-only detail of one bought bond with no setters, so its fields are filled reflectively.
 * Amounts, rates and times are kept as strings and handed on unchanged, so any formatting or
 * arithmetic on them happens in the code that reads them.
 */
package com.rd.hdjf.module.account.model;

/**
 * One bond the user bought, in full.
 */
public class CashRecordDetailMo {
    private String uuid;
    private String name;
    /**
     * The int code is for branching. statusStr holds the text shown for the same state, and
     * nothing here keeps the two in step.
     */
    private int status;
    private String statusStr;
    private String bondMoney;
    private String bondApr;
    private String payInterest;
    private String payAccount;
    private String addTime;
    private String borrowApr;
    private String offPrice;
    private String interestTime;
    private String dueDateTime;
    private String repayTypeStr;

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

    public String getBondMoney() {
        return bondMoney;
    }

    public String getBondApr() {
        return bondApr;
    }

    public String getPayInterest() {
        return payInterest;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getBorrowApr() {
        return borrowApr;
    }

    public String getOffPrice() {
        return offPrice;
    }

    public String getInterestTime() {
        return interestTime;
    }

    public String getDueDateTime() {
        return dueDateTime;
    }

    public String getRepayTypeStr() {
        return repayTypeStr;
    }
}
