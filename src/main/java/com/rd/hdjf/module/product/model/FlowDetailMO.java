/*
 * Read-only flow product, Serializable so it can be passed between pages. The values used in
 * arithmetic are doubles, while apr, timeLimit and timeType stay as text.
 */
package com.rd.hdjf.module.product.model;

import java.io.Serializable;

/**
 * A flow product, sold in copies of copyAmount: scales is the part sold (0 to 1); timeType "0"
 * means a term in months.
 */
public class FlowDetailMO implements Serializable {
    private long id;
    private String uuid;
    private String name;
    private double scales;
    private String apr;
    private String timeLimit;
    private String repayStyle;
    private String timeType;
    private double amount;
    private double remainAmount;
    private double copyAmount;

    public long getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public double getScales() {
        return scales;
    }

    public String getApr() {
        return apr;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public String getRepayStyle() {
        return repayStyle;
    }

    /**
     * True for any timeType other than "0", including null; for example "0" gives false (months)
     * and "1" gives true (days).
     */
    public boolean isDay() {
        return !"0".equals(timeType);
    }

    public double getAmount() {
        return amount;
    }

    public double getRemainAmount() {
        return remainAmount;
    }

    public double getCopyAmount() {
        return copyAmount;
    }
}
