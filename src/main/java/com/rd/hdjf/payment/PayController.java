package com.rd.hdjf.payment;

import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.HashMap;

/**
 * 第三方支付类
 */
public abstract class PayController {

    /**
     * 默认认证
     */
    public static final String AUTH = "";
    /**
     * 注册
     */
    public static final String REGISTER = "account/realnameIdentify.html";

    /**
     * 充值
     */
    public static final String RECHARGE = "account/doRecharge.html";

    /**
     * 提现
     */
    public static final String WITHDRAW = "account/doCash.html";
    /**
     * 投资
     */
    public static final String INVEST = "invest/doInvest.html";
    /**
     * 债券
     */
    public static final String BOND = "bond/doBond.html";

    /**
     * 流量投资
     */
    public static final String INVEST_LIU = "flow/doFlowInvset.html";
    /**
     * 绑定银行卡
     */
    public static final String BINDCARD = "account/addBank.html";

    /**
     * 协议预览
     */
    public static final String XIEYI = "bond/bondSellProtocolPreview.html";

    /**
     * Type codes 1 to 9 pick the branch in toPayment and doPayment. Any other value matches no
     * case in either switch.
     */
    public static final int TPYE_REGISTER = 1;
    public static final int TPYE_AUTH = 2;
    public static final int TPYE_RECHARGE = 3;
    public static final int TPYE_WITHDRAW = 4;
    public static final int TPYE_INVEST = 5;
    public static final int TPYE_BOND = 6;
    public static final int TPYE_BINDCARD = 7;
    public static final int TPYE_XIEYI = 8;
    public static final int TPYE_INVEST_LIU = 9;


    /**
     * PNRController.resultCheck accepts request codes 0x101 through 0x109 as one range. Any new
     * code placed inside that range is treated as a handled payment result.
     */
    public static final int REQUEST_CODE_REGISTER = 0x101;
    public static final int REQUEST_CODE_AUTH = 0x102;
    public static final int REQUEST_CODE_RECHARGE = 0x103;
    public static final int REQUEST_CODE_WITHDRAW = 0x104;
    public static final int REQUEST_CODE_INVEST = 0x105;
    public static final int REQUEST_CODE_BOND = 0x106;
    public static final int REQUEST_CODE_BINDCARD = 0x107;
    public static final int REQUEST_CODE_INVEST_LIU = 0x109;
    public static final int RESULT_CODE_BANKCARD = 0x017;
    /**
     * 协议预览
     */
    public static final int REQUEST_CODE_XIEYI = 0x107;

    /**
     * The callback of the payment whose page is open, told its result by resultCheck.
     */
    protected PayCallBack payCallBack;

    /**
     * 使用控制器跳转
     *
     * @param type     参数类型
     * @param paymentM 对象数据
     * @param handler  验证处理
     * @param isCheck  是否验证
     */
    public boolean toPayment(int type, ToPaymentMo paymentM,
                             ToPaymentCheck handler, boolean isCheck) {
        // Each case returns the subclass check unchanged. handler and isCheck are passed straight
        // through, so the handler is told only about the step that fails.
        switch (type) {
            case TPYE_REGISTER:
                return toRegister(paymentM, handler, isCheck);
            case TPYE_AUTH:
                return toAuth(paymentM, handler, isCheck);
            case TPYE_RECHARGE:
                return toRechage(paymentM, handler, isCheck);
            case TPYE_WITHDRAW:
                return toWithdraw(paymentM, handler, isCheck);
            case TPYE_INVEST:
                return toInvest(paymentM, handler, isCheck);
            case TPYE_BOND:
                return toBond(paymentM, handler, isCheck);
            case TPYE_BINDCARD:
                return toBindCard(paymentM, handler, isCheck);
            case TPYE_XIEYI:
                return toXieYi(paymentM, handler, isCheck);
            case TPYE_INVEST_LIU:
                return toInvestliu(paymentM, handler, isCheck);
        }


        // An unknown type passes the check. A new type must get a case here, or it is never
        // validated.
        return true;
    }

    /**
     * 使用控制器跳转
     *
     * @param type     参数类型
     * @param fragment 跳转Fragment
     * @param map      参数
     * @param callBack 回调处理
     */
    public void doPayment(Fragment fragment, int type, HashMap<String, Object> map,
                          PayCallBack callBack) {
        payCallBack = callBack;

        // Nothing is returned. An unknown type starts no screen and never calls callBack.
        switch (type) {
            case TPYE_REGISTER:
                doRegister(fragment, map, callBack);
                break;
            case TPYE_AUTH:
                doAuth(fragment, map, callBack);
                break;
            case TPYE_RECHARGE:
                doRechage(fragment, map, callBack);
                break;
            case TPYE_WITHDRAW:
                doWithdraw(fragment, map, callBack);
                break;
            case TPYE_INVEST:
                doInvest(fragment, map, callBack);
                break;
            case TPYE_BOND:
                doBond(fragment, map, callBack);
                break;
            case TPYE_BINDCARD:
                doBindCard(fragment, map, callBack);
                break;
            case TPYE_XIEYI:
                doXieYi(fragment, map, callBack);
                break;
            case TPYE_INVEST_LIU:
                doInvestliu(fragment, map, callBack);
                break;
        }
    }

    /**
     * 注册
     *
     * @param fragment 跳转Fragment
     */
    public abstract void doRegister(Fragment fragment, HashMap<String, Object> map,
                                    PayCallBack callBack);

    /**
     * 注册实名认证验证
     *
     * @return 通过 返回true 未通过 返回 false
     */
    public abstract boolean toRegister(ToPaymentMo paymentM, ToPaymentCheck handler,
                                       boolean needCheck);

    /**
     * 默认认证
     *
     * @param fragment 跳转Fragment
     */
    public abstract void doAuth(Fragment fragment, HashMap<String, Object> map,
                                PayCallBack callBack);

    /**
     * 默认认证验证
     *
     * @return 通过 返回true 未通过 返回 false
     */
    public abstract boolean toAuth(ToPaymentMo paymentM, ToPaymentCheck handler,
                                   boolean needCheck);

    /**
     * 充值
     *
     * @param fragment 跳转Fragment
     */
    public abstract void doRechage(Fragment fragment, HashMap<String, Object> map,
                                   PayCallBack callBack);

    /**
     * 充值实名认证验证
     *
     * @return 通过 返回true 未通过 返回 false
     */
    public abstract boolean toRechage(ToPaymentMo paymentM, ToPaymentCheck handler,
                                      boolean needCheck);

    /**
     * 提现
     *
     * @param fragment 跳转Fragment
     */
    public abstract void doWithdraw(Fragment fragment, HashMap<String, Object> map,
                                    PayCallBack callBack);

    /**
     * 提现实名认证验证
     *
     * @return 通过 返回true 未通过 返回 false
     */
    public abstract boolean toWithdraw(ToPaymentMo paymentM, ToPaymentCheck handler,
                                       boolean needCheck);

    /**
     * 债券
     *
     * @param fragment 跳转Fragment
     */
    public abstract void doBond(Fragment fragment, HashMap<String, Object> map,
                                PayCallBack callBack);

    /**
     * 债券验证
     *
     * @return 通过 返回true 未通过 返回 false
     */
    public abstract boolean toBond(ToPaymentMo paymentM, ToPaymentCheck handler,
                                   boolean needCheck);


    /**
     * 流量投资
     *
     * @param fragment 跳转Fragment
     */
    public abstract void doInvestliu(Fragment fragment, HashMap<String, Object> map,
                                     PayCallBack callBack);

    /**
     * 流量投资验证
     *
     * @return 通过 返回true 未通过 返回 false
     */
    public abstract boolean toInvestliu(ToPaymentMo paymentM, ToPaymentCheck handler,
                                        boolean needCheck);
    /**
     * 投资
     *
     * @param fragment 跳转Fragment
     */
    public abstract void doInvest(Fragment fragment, HashMap<String, Object> map,
                                  PayCallBack callBack);

    /**
     * 投资验证
     *
     * @return 通过 返回true 未通过 返回 false
     */
    public abstract boolean toInvest(ToPaymentMo paymentM, ToPaymentCheck handler,
                                     boolean needCheck);

    /**
     * 绑定银行卡
     *
     * @param fragment 跳转Fragment
     */
    public abstract void doBindCard(Fragment fragment, HashMap<String, Object> map,
                                    PayCallBack callBack);

    /**
     * 绑定银行卡验证
     *
     * @return 通过 返回true 未通过 返回 false
     */
    public abstract boolean toBindCard(ToPaymentMo paymentM, ToPaymentCheck handler,
                                       boolean needCheck);

    /**
     * 协议预览
     *
     * @param fragment 跳转Fragment
     */
    public abstract void doXieYi(Fragment fragment, HashMap<String, Object> map,
                                 PayCallBack callBack);

    /**
     * 协议预览验证
     *
     * @return 通过 返回true 未通过 返回 false
     */
    public abstract boolean toXieYi(ToPaymentMo paymentM, ToPaymentCheck handler,
                                    boolean needCheck);

    /**
     * 检查activity回调后状态值
     *
     * @param type          请求的type
     * @param requestCode   activity控制符
     * @param resultCode    结果回调状态码
     * @param data          回调数据
     * @param controlerLis  回调监听
     */
    public abstract boolean resultCheck(int type, int requestCode, int resultCode, Intent data, ControllerListener controlerLis);
}
