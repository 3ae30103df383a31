/*
 * Read-only and Serializable, so FlowInvestmentAct can receive it as its "investdetail" extra;
 * hasSetPayPwd is read through isHasSetPayPwd.
 */
package com.rd.hdjf.module.product.model;

import java.io.Serializable;

/**
 * What a flow investment starts from: the balance, the amount left to buy and the payment session.
 */
public class FlowInitMo implements Serializable {
    private boolean hasSetPayPwd;
    private double useMoney;
    private double remainAmount;
    private String sessionId;

    public boolean isHasSetPayPwd() {
        return hasSetPayPwd;
    }

    public double getUseMoney() {
        return useMoney;
    }

    public double getRemainAmount() {
        return remainAmount;
    }

    public String getSessionId() {
        return sessionId;
    }
}
