/*
 * Read-only record; unlike InvestRecordMo, money is a double and addTime a long, so whoever shows
 * them formats both.
 */
package com.rd.hdjf.module.product.model;

/**
 * One flow investment; the server sends name (the product), userName, money and addTime.
 */
public class FlowTenderMo {
    private String userName;
    private String name;
    private double money;
    private long addTime;

    public String getUserName() {
        return userName;
    }

    public double getMoney() {
        return money;
    }

    public long getAddTime() {
        return addTime;
    }

    public String getName() {
        return name;
    }
}
