/*
 * Read-only record of a sold bond, Serializable so it can be passed between screens. Fee, amount,
 * transfer and rate are strings shown as sent. id and uuid are both kept, because BondDetailAct
 * takes both.
 */
package com.rd.hdjf.module.account.model;

import java.io.Serializable;

/**
 * A bond the user has sold.
 */
public class TransferedMo implements Serializable {
    private String id;
    private String uuid;
    private String name;
    private String manageFee;
    private String amount;
    private String transfer;
    private String apr;
    private String addTime;

    public String getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getManageFee() {
        return manageFee;
    }

    public String getAmount() {
        return amount;
    }

    public String getTransfer() {
        return transfer;
    }

    public String getApr() {
        return apr;
    }

    public String getAddTime() {
        return addTime;
    }
}
