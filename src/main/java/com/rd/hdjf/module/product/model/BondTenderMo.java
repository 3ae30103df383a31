/*
 * Holds the figures shown when a user tenders for a bond: available balance, interest amounts,
 * authorization and freeze flags, whether a pay password is set, a session id, and money amounts.
 * It extends the data-binding BaseObservable so it can be bound to views, and it is Serializable
 * so it can be passed between components. Every member is a plain getter and setter pair, with no
 * validation and no derived values.
 */
package com.rd.hdjf.module.product.model;

import java.io.Serializable;

public class BondTenderMo extends android.databinding.BaseObservable implements Serializable {
    private double accountWait;//可用余额
    private double allNeePayInterest;//预计最高利息

    private boolean authorize;//是否授权
    private boolean frozen;//是否冻结
    private boolean hasSetPayPwd;//是否设置支付密码

    private String sessionId;//sessionId
    private double useMoney;//使用金额
    /**
     * This value is stored exactly as given, and nothing here checks it against useMoney or
     * accountWait, so any such comparison must be done by the caller.
     */
    private double minBondMoney;//最小金额

    private double allInterest;//已得利息

    /**
     * The backing field authorizeType is declared further down, after these accessors, and that
     * placement does not change how the class behaves.
     */
    public String getAuthorizeType() {
        return authorizeType;
    }

    public void setAuthorizeType(String authorizeType) {
        this.authorizeType = authorizeType;
    }


    private String authorizeType;//授权类型
    private double amount;//我的债券金额
    private double bondApr;//利率

    public double getAllInterest() {
        return allInterest;
    }

    public void setAllInterest(double allInterest) {
        this.allInterest = allInterest;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getBondApr() {
        return bondApr;
    }

    public void setBondApr(double bondApr) {
        this.bondApr = bondApr;
    }


    public double getAccountWait() {
        return accountWait;
    }

    public void setAccountWait(double accountWait) {
        this.accountWait = accountWait;
    }

    public double getAllNeePayInterest() {
        return allNeePayInterest;
    }

    public void setAllNeePayInterest(double allNeePayInterest) {
        this.allNeePayInterest = allNeePayInterest;
    }

    /**
     * The bean property is named authorized while the field is named authorize, so binding
     * expressions or reflection by property name must use authorized.
     */
    public boolean isAuthorized() {
        return authorize;
    }

    public void setAuthorized(boolean authorize) {
        this.authorize = authorize;
    }

    public boolean isFrozen() {
        return frozen;
    }

    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    public boolean isHasSetPayPwd() {
        return hasSetPayPwd;
    }

    public void setHasSetPayPwd(boolean hasSetPayPwd) {
        this.hasSetPayPwd = hasSetPayPwd;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }


    public double getUseMoney() {
        return useMoney;
    }

    public void setUseMoney(double useMoney) {
        this.useMoney = useMoney;
    }

    public double getMinBondMoney() {
        return minBondMoney;
    }

    public void setMinBondMoney(double minBondMoney) {
        this.minBondMoney = minBondMoney;
    }


}
