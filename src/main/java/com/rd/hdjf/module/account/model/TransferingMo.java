/*
 * Serializable record of a bond on sale that can also carry a change listener. The data fields are
 * read-only after parsing; the listener is the only thing set afterwards.
 */
package com.rd.hdjf.module.account.model;

import com.rd.hdjf.utils.ResultCallback;

import java.io.Serializable;

/**
 * A bond the user has on sale; expired is 1 while the sale runs.
 */
public class TransferingMo implements Serializable {
    private String id;
    private String uuid;
    private String name;
    /**
     * An int flag rather than a boolean, so callers compare it with a number.
     */
    private int expired;
    private String amount;
    private String transfer;
    private String apr;
    private String addTime;
    private String nextRepayTime;
    /**
     * Told when the sale changes; it stays behind when the bond goes into an Intent.
     */
    private transient ResultCallback<Boolean> upDataListener;

    public String getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public int getExpired() {
        return expired;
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

    public String getNextRepayTime() {
        return nextRepayTime;
    }

    /**
     * Calling this again replaces the earlier listener. Because the field is transient, a copy
     * read back from an Intent carries no listener, and the receiving screen has to set its own.
     */
    public void setUpDataListener(ResultCallback<Boolean> upDataListener) {
        this.upDataListener = upDataListener;
    }
}
