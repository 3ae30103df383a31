/*
 * Has no setters and no constructor arguments: nothing in this class assigns the fields, and all
 * three are exposed as text.
 */
package com.rd.hdjf.module.product.model;

/**
 * One commission earned from an invited friend; the server sends userName, money and addTime.
 */
public class ChuangyeRecordMo {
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
