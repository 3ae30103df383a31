/*
 * Base for catalogue products. A subclass decides what a type or a status means by implementing
 * the two hooks, which the setters call. Each setter stores the value first and then calls its
 * hook, so a hook can already read the stored field. The fields are protected so that subclasses
 * can read them directly.
 */
package com.rd.hdjf.module.product.model;

import java.io.Serializable;

/**
 * What every product of the catalogue has, as the server sends it. Amounts, rates and times are
 * text; timeType "0" means a term in months, anything else in days. Serializable, as a product
 * goes to the invest page in an Intent.
 */
public abstract class ProjectInfo implements Serializable {
    protected String id;
    protected String uuid;
    protected String name;
    protected String apr;
    protected String amount;
    protected String remainAmount;
    protected String timeLimit;
    protected String timeType;
    protected String type;
    protected String status;
    protected String progress;
    protected String tenderTimes;
    protected String addTime;
    /**
     * The only non-text field; it is read through isLogonRequired.
     */
    protected boolean logonRequired;

    /**
     * Told each product type the server sets.
     */
    protected abstract void definitionType(String type);

    /**
     * Told each status the server sets.
     */
    protected abstract void definitionStatus(String status);

    public String getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getApr() {
        return apr;
    }

    public String getAmount() {
        return amount;
    }

    public String getRemainAmount() {
        return remainAmount;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public String getTimeType() {
        return timeType;
    }

    public String getType() {
        return type;
    }

    /**
     * Stores, then notifies: setType("2") sets type to "2" and then calls definitionType("2").
     */
    public void setType(String type) {
        this.type = type;
        definitionType(type);
    }

    public String getStatus() {
        return status;
    }

    /**
     * Follows the same order as setType, so definitionStatus sees the new status already stored.
     */
    public void setStatus(String status) {
        this.status = status;
        definitionStatus(status);
    }

    public String getProgress() {
        return progress;
    }

    public String getTenderTimes() {
        return tenderTimes;
    }

    public String getAddTime() {
        return addTime;
    }

    /**
     * Whether only a logged-in user may open the product.
     */
    public boolean isLogonRequired() {
        return logonRequired;
    }
}
