/*
 * Holds an investment's limits, the balance, the voucher lists and the permission flags.
 * FlowInvestmentAct's counterpart, InvestmentAct, receives it as its "investdetail" extra. It
 * extends BaseObservable so the invest page can observe it, and it is Serializable so it can
 * travel in an Intent. Apart from canUseExpCoupen, which has a setter, every field can only be
 * read once the object is filled.
 */
package com.rd.hdjf.module.product.model;

import android.databinding.BaseObservable;

import com.rd.hdjf.module.account.model.CouponMo;
import com.rd.hdjf.module.account.model.UpRateMo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What an investment in a product starts from: amounts, the user's balance and vouchers, and the
 * payment session. Observed by the invest page.
 */
public class InvestmentMo extends BaseObservable implements Serializable {
    private double remainAmount;
    private double minAmount;
    private double maxAmount;
    private double useMoney;
    private boolean directional;
    private String sessionId;
    private String type;
    private String limit;
    private boolean hasSetPayPwd;
    /**
     * Read through isAuthorized rather than through a getter named after the field.
     */
    private boolean authorize;
    private String authorizeType;
    /**
     * These three flags keep the server's "Coupen" spelling, and their getters use the get prefix
     * even though they are booleans.
     */
    private boolean canUseRedCoupen;
    private boolean canUseUpCoupen;
    private boolean canUseExpCoupen;
    /**
     * Red envelopes and experience vouchers share the CouponMo type, while rate-up vouchers use
     * UpRateMo.
     */
    private ArrayList<CouponMo> availableRedEnvelopes;
    private double tenderRedEnvelopeRate;
    private ArrayList<UpRateMo> availableUpRates;
    private ArrayList<CouponMo> availableExperiences;
    private double canUseMaxExperienceAmount;

    public double getRemainAmount() {
        return remainAmount;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public double getMaxAmount() {
        return maxAmount;
    }

    public double getUseMoney() {
        return useMoney;
    }

    public boolean isDirectional() {
        return directional;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getType() {
        return type;
    }

    public String getLimit() {
        return limit;
    }

    public boolean isHasSetPayPwd() {
        return hasSetPayPwd;
    }

    public String getAuthorizeType() {
        return authorizeType;
    }

    public boolean getCanUseRedCoupen() {
        return canUseRedCoupen;
    }

    public boolean getCanUseUpCoupen() {
        return canUseUpCoupen;
    }

    public boolean getCanUseExpCoupen() {
        return canUseExpCoupen;
    }

    public ArrayList<CouponMo> getAvailableRedEnvelopes() {
        return availableRedEnvelopes;
    }

    public double getTenderRedEnvelopeRate() {
        return tenderRedEnvelopeRate;
    }

    public ArrayList<UpRateMo> getAvailableUpRates() {
        return availableUpRates;
    }

    public ArrayList<CouponMo> getAvailableExperiences() {
        return availableExperiences;
    }

    public double getCanUseMaxExperienceAmount() {
        return canUseMaxExperienceAmount;
    }

    /**
     * The only mutator in the class; it writes the field alone.
     */
    public void setCanUseExpCoupen(boolean canUseExpCoupen) {
        this.canUseExpCoupen = canUseExpCoupen;
    }

    /**
     * Returns the authorize field.
     */
    public boolean isAuthorized() {
        return authorize;
    }
}
