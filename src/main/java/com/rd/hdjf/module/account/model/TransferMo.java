/*
 * Read-only holding the user can sell. It is Serializable so it can go in an Intent extra. Its
 * kfid, borrowTenderId, borrowId and type line up with the values a DoAddBondMo sale request sets.
 */
package com.rd.hdjf.module.account.model;

import java.io.Serializable;

/**
 * One of the user's holdings that can be sold as a bond.
 */
public class TransferMo implements Serializable {
    private String kfid;
    private String borrowTenderId;
    private String borrowId;
    private String type;
    private String remainMoney;
    private String borrowName;

    public String getKfid() {
        return kfid;
    }

    public String getBorrowTenderId() {
        return borrowTenderId;
    }

    public String getBorrowId() {
        return borrowId;
    }

    public String getType() {
        return type;
    }

    public String getRemainMoney() {
        return remainMoney;
    }

    public String getBorrowName() {
        return borrowName;
    }
}
