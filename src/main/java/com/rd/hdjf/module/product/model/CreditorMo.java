/*
 * Read-only list row for a bond. Ids and apr are text, remainDays is an int and remainAmount is a
 * double, whereas BondMo keeps its amounts as text. There are no setters.
 */
package com.rd.hdjf.module.product.model;

/**
 * A bond on sale, as listed.
 */
public class CreditorMo {
    private String id;
    private String uuid;
    private String name;
    private String apr;
    private int remainDays;
    private double remainAmount;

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

    public int getRemainDays() {
        return remainDays;
    }

    public double getRemainAmount() {
        return remainAmount;
    }
}
