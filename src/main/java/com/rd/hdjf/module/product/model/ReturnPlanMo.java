/*
 * Immutable row; all three values stay as the text given to the constructor, so whoever shows them
 * formats and compares them.
 */
package com.rd.hdjf.module.product.model;

/**
 * One repayment of a plan: the amount, whether it is paid ("1") and its period.
 */
public class ReturnPlanMo {
    public final String money;
    public final String status;
    public final String period;

    public ReturnPlanMo(String money, String status, String period) {
        this.money = money;
        this.status = status;
        this.period = period;
    }
}
