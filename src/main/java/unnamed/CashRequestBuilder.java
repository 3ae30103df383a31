/*
 * Turns a ToCashMo into the parameter map for a withdrawal request, and refuses it up front when
 * the amount or the session is missing.
 */
package unnamed;

import android.text.TextUtils;

import com.rd.hdjf.module.account.model.ToCashMo;

import java.util.HashMap;

/**
 * The parameters of the gateway's withdraw page, made from the withdrawal the user put together.
 */
public class CashRequestBuilder {
    private final ToCashMo cash;

    /**
     * Instances come only through of, which wraps the given withdrawal without checking it.
     */
    private CashRequestBuilder(ToCashMo cash) {
        this.cash = cash;
    }

    public static CashRequestBuilder of(ToCashMo cash) {
        return new CashRequestBuilder(cash);
    }

    /**
     * Amount, payment session, card and channel; refused without an amount or a session.
     */
    public HashMap<String, Object> toMap() throws PaymentException {
        // TextUtils.isEmpty treats null and "" alike, so either missing value throws
        // PaymentException before any map is built.
        if (TextUtils.isEmpty(cash.getMoney()) || TextUtils.isEmpty(cash.getSessionId())) {
            throw new PaymentException("提现信息不完整");
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("money", cash.getMoney());
        map.put("session_id", cash.getSessionId());
        // bank_no and cash_chl are not checked and go into the map as they are, possibly null.
        map.put("bank_no", cash.getBank_no());
        map.put("cash_chl", cash.getCashChl());
        return map;
    }
}
