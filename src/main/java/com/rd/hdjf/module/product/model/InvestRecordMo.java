/*
 * Read-only record whose three fields are all text, used for both the product and the bond record
 * lists.
 */
package com.rd.hdjf.module.product.model;

/**
 * One investment in a product's or bond's record list; the server sends userName, money and addTime.
 */
public class InvestRecordMo {
    private String userName;
    private String money;
    private String addTime;

    public String getUserName() {
        return userName;
    }

    public String getMoney() {
        return money;
    }

    public String getAddTime() {
        return addTime;
    }
}
