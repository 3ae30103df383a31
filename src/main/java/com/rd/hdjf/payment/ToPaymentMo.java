/*
 * Holds the account state that the to* checks read: the authorization flag and type, real-name
 * status, whether a pay password is set, and the bound bank card count. It has plain getters and
 * setters and does no validation.
 */
package com.rd.hdjf.payment;

/**
 * 第三方支付验证对象
 */
public class ToPaymentMo {
    private boolean isAuthorize;
    private String authorizeType;
    private boolean realNameStatus;
    private boolean hasSetPayPwd;
    /**
     * PNRController.toWithdraw treats any value below 1, negatives included, as no card bound.
     */
    private int bankCardCount;


    public boolean isAuthorize() {
        return isAuthorize;
    }

    public void setAuthorize(boolean isAuthorize) {
        this.isAuthorize = isAuthorize;
    }

    public String getAuthorizeType() {
        return authorizeType;
    }

    public void setAuthorizeType(String authorizeType) {
        this.authorizeType = authorizeType;
    }

    public boolean isRealNameStatus() {
        return realNameStatus;
    }

    public void setRealNameStatus(boolean realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public boolean isHasSetPayPwd() {
        return hasSetPayPwd;
    }

    public void setHasSetPayPwd(boolean hasSetPayPwd) {
        this.hasSetPayPwd = hasSetPayPwd;
    }

    public int getBankCardCount() {
        return bankCardCount;
    }

    public void setBankCardCount(int bankCardCount) {
        this.bankCardCount = bankCardCount;
    }
}
