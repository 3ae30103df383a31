/*
 * Read-only recharge row filled reflectively. money is a string, so display code uses it as sent
 * without parsing.
 */
package com.rd.hdjf.module.account.model;

/**
 * One recharge in the user's records; its row reads the server's addTime, status, statusStr and money.
 */
public class RechargeRecordMo {
    private String addTime;
    private String statusStr;
    private String money;

    public String getAddTime() {
        return addTime;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getMoney() {
        return money;
    }
}
