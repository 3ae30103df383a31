/*
 * Opens web pages for account steps (real name, recharge, withdraw, invest, flow invest, bond,
 * bank card, protocol preview) and checks whether the user may take each step. Each do* method
 * packs a title, an encoded URL and encoded parameters into an Intent and starts RDWebViewAct
 * through toWeb with its own request code. Each to* method reads ToPaymentMo and returns a pass or
 * fail result, calling handler.check with the step the user must complete first only when
 * needCheck is true. When the page returns, resultCheck matches the request code and tells both
 * the given listener and the payCallBack that PayController.doPayment saved before calling the do*
 * method.
 */
package com.rd.hdjf.payment.china_pnr;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.rd.hdjf.R;
import com.rd.hdjf.module.more.activity.RDWebViewAct;
import com.rd.hdjf.payment.ControllerListener;
import com.rd.hdjf.payment.PayCallBack;
import com.rd.hdjf.payment.PayController;
import com.rd.hdjf.payment.ToPaymentCheck;
import com.rd.hdjf.payment.ToPaymentMo;
import com.rd.hdjf.utils.ActivityNav;
import com.rd.hdjf.utils.CheckUtil;
import com.rd.hdjf.utils.ToastUtil;
import com.rd.hdjf.utils.UrlUtil;

import java.util.HashMap;

public class PNRController extends PayController {


    /**
     * WEB启动
     *
     * @param intent 参数
     * @param type   启动动作
     */
    private void toWeb(Fragment fragment, Intent intent, int type) {
        // With a fragment, the result comes back to that fragment's onActivityResult under the
        // request code passed as type; fragment.getActivity() must not be null at this point.
        if (fragment == null) {
            // Without a fragment, ActivityNav starts the page with the same request code.
            ActivityNav.startActivityForResult(RDWebViewAct.class, intent, type);
        } else {
            intent.setClass(fragment.getActivity(), RDWebViewAct.class);
            fragment.startActivityForResult(intent, type);
        }
    }

    @Override
    public void doRegister(Fragment fragment, HashMap<String, Object> map, PayCallBack callBack) {
        Intent intent = new Intent();
        intent.putExtra("title", ActivityNav.getContext().getString(R.string.payment_account_realname));
        // Every do* method fills the same three extras: a localized title, the endpoint path
        // constant turned into a URL and encoded, and the map passed through ToastUtil.toJson and
        // then UrlUtil.encodeParams.
        intent.putExtra("url", UrlUtil.encodeUrl(UrlUtil.buildUrl(REGISTER)));
        intent.putExtra("params", UrlUtil.encodeParams(ToastUtil.toJson(map)));

        toWeb(fragment, intent, REQUEST_CODE_REGISTER);
    }

    /**
     * Passes only when real-name status is set. On failure it calls handler.check(TPYE_REGISTER,
     * null) only if needCheck is true, so handler may be null when needCheck is false; paymentM
     * must never be null.
     */
    @Override
    public boolean toRegister(ToPaymentMo paymentM, ToPaymentCheck handler, boolean needCheck) {
        boolean isRegister = true;
        if (!paymentM.isRealNameStatus()) {
            isRegister = false;
            if (needCheck) {
                handler.check(TPYE_REGISTER, null);
            }
        }

        return isRegister;
    }

    @Override
    public void doAuth(Fragment fragment, HashMap<String, Object> map, PayCallBack callBack) {

    }

    /**
     * Same pattern as toRegister, keyed on isAuthorize; the handler gets getAuthorizeType(), which
     * may be null.
     */
    @Override
    public boolean toAuth(ToPaymentMo paymentM, ToPaymentCheck handler, boolean needCheck) {
        boolean isAuth = true;
        if (!paymentM.isAuthorize()) {
            isAuth = false;
            if (needCheck) {
                handler.check(TPYE_AUTH, paymentM.getAuthorizeType());
            }
        }

        return isAuth;
    }

    @Override
    public void doRechage(Fragment fragment, HashMap<String, Object> map, PayCallBack callBack) {
        Intent intent = new Intent();
        intent.putExtra("title", ActivityNav.getContext().getString(R.string.recharge_title));
        intent.putExtra("url", UrlUtil.encodeUrl(UrlUtil.buildUrl(RECHARGE)));
        intent.putExtra("params", UrlUtil.encodeParams(ToastUtil.toJson(map)));

        toWeb(fragment, intent, REQUEST_CODE_RECHARGE);
    }

    /**
     * Recharge needs only real-name status, so a failure is reported as TPYE_REGISTER.
     */
    @Override
    public boolean toRechage(ToPaymentMo paymentM, ToPaymentCheck handler, boolean needCheck) {
        return toRegister(paymentM, handler, needCheck);
    }

    @Override
    public void doWithdraw(Fragment fragment, HashMap<String, Object> map, PayCallBack callBack) {
        Intent intent = new Intent();
        intent.putExtra("title", ActivityNav.getContext().getString(R.string.withdraw_title));
        intent.putExtra("url", UrlUtil.encodeUrl(UrlUtil.buildUrl(WITHDRAW)));
        intent.putExtra("params", UrlUtil.encodeParams(ToastUtil.toJson(map)));

        toWeb(fragment, intent, REQUEST_CODE_WITHDRAW);
    }

    /**
     * Checks run in order: real name, then at least one bank card, then the pay password when
     * CheckUtil.isPayPwdRequired() is true. The first failure stops the checks, so at most one
     * handler.check call is made. Example: real name set and bankCardCount 0 gives false with
     * check(TPYE_RECHARGE); bankCardCount 2 with no pay password while one is required gives false
     * with check(TPYE_WITHDRAW).
     */
    @Override
    public boolean toWithdraw(ToPaymentMo paymentM, ToPaymentCheck handler, boolean needCheck) {
        boolean bool;
        if (toRegister(paymentM, handler, needCheck)) {
            if (paymentM.getBankCardCount() < 1) {//未绑卡
                bool = false;
                if (needCheck)
                    handler.check(TPYE_RECHARGE, null);
            } else if (!paymentM.isHasSetPayPwd() && CheckUtil.isPayPwdRequired()) {//验证是否需要设置交易密码
                bool = false;
                if (needCheck)
                    handler.check(TPYE_WITHDRAW, null);
            } else {
                bool = true;
            }

        } else {
            bool = false;
        }
        return bool;
    }

    @Override
    public void doInvest(Fragment fragment, HashMap<String, Object> map, PayCallBack callBack) {
        Intent intent = new Intent();
        intent.putExtra("title", ActivityNav.getContext().getString(R.string.investment_title));
        intent.putExtra("url", UrlUtil.encodeUrl(UrlUtil.buildUrl(INVEST)));
        intent.putExtra("params", UrlUtil.encodeParams(ToastUtil.toJson(map)));

        toWeb(fragment, intent, REQUEST_CODE_INVEST);
    }

    /**
     * Invest requires neither real-name status nor a card here. Only a missing pay password blocks
     * it, and only when CheckUtil says one is required; the failure is reported as TPYE_WITHDRAW,
     * the same code toWithdraw uses for its pay-password step.
     */
    @Override
    public boolean toInvest(ToPaymentMo paymentM, ToPaymentCheck handler, boolean needCheck) {
        boolean bool;
        if (!paymentM.isHasSetPayPwd() && CheckUtil.isPayPwdRequired()) {//验证是否需要设置交易密码
            bool = false;
            if (needCheck)
                handler.check(TPYE_WITHDRAW, null);
        } else
            bool = true;
        return bool;
    }


    @Override
    public void doInvestliu(Fragment fragment, HashMap<String, Object> map, PayCallBack callBack) {
        Intent intent = new Intent();
        intent.putExtra("title", ActivityNav.getContext().getString(R.string.investment_title));
        intent.putExtra("url", UrlUtil.encodeUrl(UrlUtil.buildUrl(INVEST_LIU)));
        intent.putExtra("params", UrlUtil.encodeParams(ToastUtil.toJson(map)));

        toWeb(fragment, intent, REQUEST_CODE_INVEST_LIU);
    }

    /**
     * Same rule and the same TPYE_WITHDRAW report as toInvest.
     */
    @Override
    public boolean toInvestliu(ToPaymentMo paymentM, ToPaymentCheck handler, boolean needCheck) {
        boolean bool;
        if (!paymentM.isHasSetPayPwd() && CheckUtil.isPayPwdRequired()) {//验证是否需要设置交易密码
            bool = false;
            if (needCheck)
                handler.check(TPYE_WITHDRAW, null);
        } else
            bool = true;
        return bool;
    }

    @Override
    public void doBond(Fragment fragment, HashMap<String, Object> map, PayCallBack callBack) {
        Intent intent = new Intent();
        // The bond page uses the investment title string.
        intent.putExtra("title", ActivityNav.getContext().getString(R.string.investment_title));
        intent.putExtra("url", UrlUtil.encodeUrl(UrlUtil.buildUrl(BOND)));
        intent.putExtra("params", UrlUtil.encodeParams(ToastUtil.toJson(map)));

        toWeb(fragment, intent, REQUEST_CODE_BOND);
    }

    /**
     * Same rule and the same TPYE_WITHDRAW report as toInvest.
     */
    @Override
    public boolean toBond(ToPaymentMo paymentM, ToPaymentCheck handler, boolean needCheck) {
        boolean bool;
        if (!paymentM.isHasSetPayPwd() && CheckUtil.isPayPwdRequired()) {//验证是否需要设置交易密码
            bool = false;
            if (needCheck)
                handler.check(TPYE_WITHDRAW, null);
        } else
            bool = true;
        return bool;
    }

    @Override
    public void doBindCard(Fragment fragment, HashMap<String, Object> map, PayCallBack callBack) {
        Intent intent = new Intent();
        intent.putExtra("title", ActivityNav.getContext().getString(R.string.bc_add_card));
        intent.putExtra("url", UrlUtil.encodeUrl(UrlUtil.buildUrl(BINDCARD)));
        intent.putExtra("params", UrlUtil.encodeParams(ToastUtil.toJson(map)));

        toWeb(fragment, intent, REQUEST_CODE_BINDCARD);
    }

    /**
     * Binding a card requires only real-name status.
     */
    @Override
    public boolean toBindCard(ToPaymentMo paymentM, ToPaymentCheck handler, boolean needCheck) {
        return toRegister(paymentM, handler, needCheck);
    }

    @Override
    public void doXieYi(Fragment fragment, HashMap<String, Object> map, PayCallBack callBack) {
        Intent intent = new Intent();
        intent.putExtra("title", ActivityNav.getContext().getString(R.string.transfer_tips_two));
        intent.putExtra("url", UrlUtil.encodeUrl(UrlUtil.buildUrl(XIEYI)));
        intent.putExtra("params", UrlUtil.encodeParams(ToastUtil.toJson(map)));

        toWeb(fragment, intent, REQUEST_CODE_XIEYI);
    }

    /**
     * The protocol preview requires only real-name status.
     */
    @Override
    public boolean toXieYi(ToPaymentMo paymentM, ToPaymentCheck handler, boolean needCheck) {
        return toRegister(paymentM, handler, needCheck);
    }

    /**
     * Example: requestCode 0x103 with RESULT_OK calls both callbacks with true and returns true.
     * The same code with RESULT_CANCELED calls both with false and returns false. requestCode
     * 0x001 returns false and calls neither.
     */
    @Override
    public boolean resultCheck(int type, int requestCode, int resultCode, Intent data,
                               ControllerListener controlerLis) {
        boolean result = false;
        // Only the payment request codes, 0x101 through REQUEST_CODE_INVEST_LIU, count. Any other
        // code returns false without calling the listener.
        if (requestCode >= REQUEST_CODE_REGISTER && requestCode <= REQUEST_CODE_INVEST_LIU) {
            result = true;
            if (controlerLis != null) {
                // controlerLis is told first, then the saved payCallBack.
                controlerLis.callBack(resultCode == Activity.RESULT_OK);
            }
            if (payCallBack != null) {
                payCallBack.callBack(resultCode == Activity.RESULT_OK);
                // Clearing the field means a later result without a new doPayment call reaches no
                // old callback, so the saved callback fires at most once.
                payCallBack = null;
            }

            // A match inside the range still returns false unless the result is RESULT_OK. A false
            // return therefore means either the code is not a payment result or the payment page
            // did not report success.
            if (resultCode != Activity.RESULT_OK) {
                result = false;
            }
        }

        return result;
    }

}
