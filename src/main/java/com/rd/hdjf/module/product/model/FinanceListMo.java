/*
 * Extends ProjectInfo for an item in the finance list, adding tender limits, a newbie flag and a
 * repayment code, and turns the inherited raw fields into display values. The repayment code
 * becomes a Chinese label, progress decides sold-out, status decides whether a stamp is shown, and
 * timeType picks a day or month term label. The type and status hooks from ProjectInfo are left
 * empty.
 */
package com.rd.hdjf.module.product.model;

import android.text.TextUtils;

public class FinanceListMo extends ProjectInfo {
    @Override
    protected void definitionType(String type) {

    }

    @Override
    protected void definitionStatus(String status) {

    }

    private boolean newbieOnly;//新手专享
    private double minAmount;//最低投标金额
    private double maxAmount;//最高投标金额
    private boolean canTender;//是否可投标

    private boolean isSoldOut; // 售罄
    private boolean isShowStamp; // 判断状态
    private long timeToStart;// 开标时间。
    private String repayType;//还款方式
    private String paybackTypeStr; // 还款方式

    public boolean isNewbieOnly() {
        return newbieOnly;
    }

    public void setNewbieOnly(boolean newbieOnly) {
        this.newbieOnly = newbieOnly;
    }


    public double getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }

    public double getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setPaybackTypeStr(String paybackTypeStr) {
        this.paybackTypeStr = paybackTypeStr;
    }

    public void setSoldOut(boolean soldOut) {
        isSoldOut = soldOut;
    }

    public void setShowStamp(boolean showStamp) {
        isShowStamp = showStamp;
    }

    public long getTimeToStart() {
        return timeToStart;
    }

    public void setTimeToStart(long timeToStart) {
        this.timeToStart = timeToStart;
    }

    public String getPaybackType() {
        return repayType;
    }

    /**
     * The paybackType and repayType accessors both read and write the same repayType field.
     */
    public void setPaybackType(String paybackType) {
        this.repayType = paybackType;
    }

    public String getRepayType() {
        return repayType;
    }

    public void setRepayType(String repayType) {
        this.repayType = repayType;
    }

    public boolean isCanTender() {
        return canTender;
    }

    public void setCanTender(boolean canTender) {
        this.canTender = canTender;
    }



    public String getPaybackTypeStr() {
        // repayType must be non-null, because switching on a null String throws
        // NullPointerException. A code outside 1-5 and 9 leaves paybackTypeStr as it was, so the
        // method returns the last mapped label or whatever was set through the setter.
        switch (repayType) {
            case "1":
                paybackTypeStr = "等额本息";
                break;
            case "2":
                paybackTypeStr = "一次性还款";
                break;
            case "3":
                paybackTypeStr = "每月还息到期还本";
                break;
            case "4":
                paybackTypeStr = "提前付息到期还本";
                break;
            case "5":
                paybackTypeStr = "每月提前还息到期还本";
                break;
            case "9":
                paybackTypeStr = "每月20日还息到期还本";
                break;
        }

        return paybackTypeStr;
    }

    public boolean isSoldOut() {
        // The inherited progress value is parsed as a double, so a non-numeric value throws
        // NumberFormatException. Any value of 100 or more counts as sold out, for example "100.00"
        // gives true and "99.5" gives false.
        return !(Double.valueOf(progress) < 100);
    }

    public boolean isShowStamp() {
        // A null or empty status is written back to the field as "0" so that Integer.valueOf can
        // parse it, and the stamp is then shown.
        if (TextUtils.isEmpty(status)) {
            status = "0";
        }
        int iStatus = Integer.valueOf(status);
        // Only status 2 and status 8 hide the stamp, and any other integer shows it.
        return iStatus != 2 && iStatus != 8;
    }


    public boolean isDay() {
        // Any timeType other than "0" is treated as days, and a null timeType throws
        // NullPointerException here.
        return !timeType.equals("0");
    }

    // 最大值为0 表示项目没限额
    public String getLimit() {

        // Plain double concatenation is used, so a minimum of 100 and a maximum of 0 gives "100.0元
        // - 无限制".
        return getMinAmount() + "元 - " + (getMaxAmount() != 0 ? getMaxAmount() + "元" : "无限制");


    }


    @Override
    public String getTimeType() {
        // Returns a display label instead of the raw code, while isDay reads the timeType field
        // directly.
        return isDay() ? "项目期限(天)" : "项目期限(月)";
    }
}
