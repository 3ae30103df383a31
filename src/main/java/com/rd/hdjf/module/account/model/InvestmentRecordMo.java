/*
 * Read-only list row. The class is not final, and CashRecordMo extends it without adding fields.
 * Any field or getter changed here therefore changes bought-bond rows as well as investment rows.
 */
package com.rd.hdjf.module.account.model;

/**
 * One of the user's investments (LogService): its row shows the product, amount, time and status;
 * its id opens the detail.
 */
public class InvestmentRecordMo {
    private String id;
    private String name;
    private String money;
    private String addTime;
    private String statusStr;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getStatusStr() {
        return statusStr;
    }
}
