/*
 * Extends ProjectInfo for a financing project's detail data, adding tender limits, a newbie flag,
 * a repayment code, an investor count and a start-time offset. Getters turn raw fields into
 * display values: the repayment code becomes a Chinese label, progress decides sold-out, status
 * decides stamp visibility, and timeType picks a day or month term label. Limits are formatted
 * through FormatUtils.formatMoney, and the start time is the sum of timeToStart and the inherited
 * add time. The type and status hooks from ProjectInfo are left empty.
 */
package com.rd.hdjf.module.product.model;

import android.text.TextUtils;

import com.rd.hdjf.utils.FormatUtils;

public class FinancingMo extends ProjectInfo {

    private boolean newbieOnly;//新手专享
    private double minAmount;//最低投标金额
    private double maxAmount;//最高投标金额
    private boolean canTender;//是否可投标

    private boolean isSoldOut; // 售罄
    private boolean isShowStamp; // 判断状态
    /**
     * The offset is kept as a String and parsed only in getStratTenderTime, so it must hold an
     * integer that Long.valueOf can read.
     */
    private String timeToStart;// 距开标时间，与发布时间相加得开标时间
    private String repayType;//还款方式
    private String paybackTypeStr; // 还款方式
    private int investCount;//投标人数
    public int getInvestCount() {
        return investCount;
    }

    public void setInvestCount(int investCount) {
        this.investCount = investCount;
    }

    @Override
    protected void definitionType(String type) {

    }

    @Override
    protected void definitionStatus(String status) {

    }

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

    public String getTimeToStart() {
        return timeToStart;
    }

    public void setTimeToStart(String timeToStart) {
        this.timeToStart = timeToStart;
    }

    public String getPaybackType() {
        return repayType;
    }

    public void setPaybackType(String paybackType) {
        // The paybackType and repayType accessors both read and write the same repayType field.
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
        // NullPointerException. An unmapped code keeps the previous paybackTypeStr, whether from
        // an earlier call or from the setter.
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
        // Any progress of 100 or more counts as sold out, for example "100" gives true and "99.9"
        // gives false, and a non-numeric progress throws NumberFormatException.
        return !(Double.valueOf(progress) < 100);
    }

    public boolean isShowStamp() {
        // A null or empty status is replaced with "0" in the field itself before it is parsed.
        if (TextUtils.isEmpty(status)) {
            status = "0";
        }
        int iStatus = Integer.valueOf(status);
        // The stamp is hidden only for status 2 and status 8.
        return iStatus != 2 && iStatus != 8;
    }


    public boolean isDay() {
        // Any value other than "0" means a term in days, and a null timeType throws
        // NullPointerException.
        return !timeType.equals("0");
    }

    // 最大值为0 时显示项目金额
    public String getLimit() {

        // With a maximum of 0 the upper bound falls back to the project amount from getAmount, so
        // the range always shows two formatted money values.
        return FormatUtils.formatMoney(getMinAmount()) + "元 - " + (getMaxAmount() != 0 ? FormatUtils.formatMoney(getMaxAmount()) + "元" : FormatUtils.formatMoney(getAmount()) + "元");
    }

    // 开标时间
    public String getStratTenderTime() {

        // Both parts are converted with Long.valueOf and summed, for example an offset of "60" and
        // an add time of 1000 give "1060". A non-numeric or null offset throws
        // NumberFormatException.
        return String.valueOf(Long.valueOf(getTimeToStart()) + Long.valueOf(getAddTime()));
    }


    @Override
    public String getTimeType() {
        // Returns a display label that depends on isDay, and isDay reads the raw timeType field
        // directly.
        return isDay() ? "项目期限(天)" : "项目期限(月)";
    }
}
