/*
 * Read-only withdrawal row. status is an int for branching and statusStr is the text to show;
 * setting only one of them leaves them disagreeing.
 */
package com.rd.hdjf.module.account.model;

/**
 * One withdrawal in the user's records; status 1 means paid out.
 */
public class WithdrawRecordMo {
    private String addTime;
    private int status;
    private String statusStr;
    private String money;

    public String getAddTime() {
        return addTime;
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
}
