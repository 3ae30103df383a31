/*
 * Drives the investment screen. Observable fields bound to the layout hold the entered amount, the
 * chosen red envelopes, rate-up coupon and experience coupons, and the payable amount and interest
 * text derived from them. onAmountChanged clears every coupon choice and recomputes amount and
 * interest. The coupon click handlers start chooser activities whose results return through
 * onActivityResult under request codes 800, 801 and 802. onInvestClick checks the amounts against
 * the InvestmentMo limits and asks for passwords, then submitPayment hands everything to the
 * payment controller and reloads the investment data through loadInvestInfo when payment fails.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;

import com.rd.hdjf.R;
import com.rd.hdjf.module.account.activity.RechargeAct;
import com.rd.hdjf.module.product.activity.ChoiceCouponAct;
import com.rd.hdjf.module.product.activity.ChoiceExpAct;
import com.rd.hdjf.module.product.activity.ChoiceUpAct;
import com.rd.hdjf.module.product.model.FinancingMo;
import com.rd.hdjf.module.product.model.InvestmentMo;
import com.rd.hdjf.module.user.model.OauthTokenMo;
import com.rd.hdjf.network.api.ProductService;
import com.rd.hdjf.payment.PayCallBack;
import com.rd.hdjf.payment.PayController;
import com.rd.hdjf.payment.RDPayment;
import com.rd.hdjf.utils.ActivityNav;
import com.rd.hdjf.utils.CheckUtil;
import com.rd.hdjf.utils.DeviceUtil;
import com.rd.hdjf.utils.DialogHelper;
import com.rd.hdjf.utils.FormatUtils;
import com.rd.hdjf.utils.ToastUtil;
import com.rd.hdjf.view.dialog.AlertDialogBuilder;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class InvestViewModel {
    public final android.databinding.ObservableField<InvestmentMo> investment = new android.databinding.ObservableField<>();
    public final android.databinding.ObservableField<String> payableAmount = new android.databinding.ObservableField<>(); //应付金额
    public final android.databinding.ObservableField<String> investAmount = new android.databinding.ObservableField<>("0"); //输入框中的投标金额
    public final android.databinding.ObservableField<String> interestText = new android.databinding.ObservableField<>();
    public final android.databinding.ObservableField<Boolean> redCouponVisible = new android.databinding.ObservableField<>();
    public final android.databinding.ObservableField<Boolean> upCouponVisible = new android.databinding.ObservableField<>();
    public final android.databinding.ObservableField<Boolean> inputEnabled = new android.databinding.ObservableField<>(true);

    /**
     * pwdBinding and payPwdDialog are created together the first time onInvestClick gets past
     * validation, and are reused afterwards.
     */
    private DialogPwdBinding pwdBinding;
    private ProductInvestmentBinding investBinding;
    private Dialog payPwdDialog;
    private FinancingMo product;
    private String productId;
    /**
     * Both hold Base64 text once entered and stay null until then. submitPayment sends them
     * exactly as stored.
     */
    private String directionalPwd;
    private String payPwd;

    /**
     * Each id string goes with the observable amount below it. An empty string and "0" mean
     * nothing is chosen, which is what onAmountChanged resets them to.
     */
    private String redEnvelopeIds = "";
    public final android.databinding.ObservableField<String> redAmount = new android.databinding.ObservableField<>("0");

    private String upRateId = "";
    public final android.databinding.ObservableField<String> upRate = new android.databinding.ObservableField<>("0");

    private String experienceIds = "";
    public final android.databinding.ObservableField<String> experienceAmount = new android.databinding.ObservableField<>("0");

    /**
     * Nothing is loaded here. investmentMo must be non-null, because every handler reads
     * investment.get().
     */
    public InvestViewModel(String productId, FinancingMo product, InvestmentMo investmentMo, ProductInvestmentBinding vb) {
        this.productId = productId;
        this.product = product;
        this.investBinding = vb;
        this.investment.set(investmentMo);

    }

    /**
     * Called for each change of the amount field. It validates and normalises the text, then
     * derives investAmount, interestText and payableAmount from it.
     */
    public void onAmountChanged(Editable editable) {
        // A coupon chosen for the old amount may not fit the new one, so all three selections and
        // their amounts go back to none.
        redEnvelopeIds = "";
        upRateId = "";
        experienceIds = "";

        redAmount.set("0");
        upRate.set("0");
        experienceAmount.set("0");

        //不能以0开头
        String amountStr = editable.toString()!=null&&!editable.toString().equals("")?editable.toString():"0";
        // Matches a zero followed by another digit at the start, such as "05" or "007", but not
        // "0" or "0.5".
        Pattern patternZero = Pattern.compile("^0[0-9]");
        Matcher matcherZero = patternZero.matcher(amountStr);
        if (matcherZero.find()) {
            // Writes the text back without its leading zeros and puts the cursor at the end.
            // investAmount, interest and payable are left as they were in this branch.
            String amountStrTrue = FormatUtils.trimLeadingZeros(amountStr);
            investBinding.amountEdit.setText(amountStrTrue);
            investBinding.amountEdit.setSelection(amountStrTrue.length());
        } else {
            // Caps the input at the remaining amount. Example: with 1500.5 remaining and 2000
            // typed, the field shows the whole part "1500" while investAmount holds "1500.5".
            if (Double.valueOf(amountStr) > investment.get().getRemainAmount()) {
                String amountText = String.valueOf((int) investment.get().getRemainAmount());
                investBinding.amountEdit.setText(amountText);
                investBinding.amountEdit.setSelection(amountText.length());
                investAmount.set(String.valueOf(investment.get().getRemainAmount()));
            } else {
                investAmount.set(amountStr);
            }

            // Coupons were just cleared, so the interest uses the plain product APR and the
            // payable amount equals the invested amount.
            interestText.set(""+ InterestCalc.calculate(product.getApr(), product.getTimeLimit(), investAmount.get(), Integer.valueOf(product.getRepayType()), product.isDay()));
            payableAmount.set(String.valueOf(investAmount.get()));
        }
    }

    /**
     * Needs a non-zero amount, since the chooser receives tenderMoney to judge which envelopes
     * apply.
     */
    public void onRedCouponClick(View view) {
        if (investAmount.get().equals("0")) {
            ToastUtil.show(view.getContext().getString(R.string.investment_input_hint));
        } else {
            Intent intent = new Intent();
            intent.putExtra("isShow", true);
            intent.putExtra("couponList", investment.get().getAvailableRedEnvelopes());
            intent.putExtra("tenderRedEnvelopeRate", investment.get().getTenderRedEnvelopeRate());
            intent.putExtra("tenderMoney", investAmount.get());
            intent.putExtra("redstring", redEnvelopeIds);
            // The current redEnvelopeIds are passed along, and the result comes back to
            // onActivityResult under 800.
            ActivityNav.startActivityForResult(ChoiceCouponAct.class, intent, 800);
        }
    }

    public void onUpClick(View view) {
        if (investAmount.get().equals("0")) {
            ToastUtil.show(view.getContext().getString(R.string.investment_input_hint));
        } else {
            Intent intent = new Intent();
            intent.putExtra("isShow", true);

            intent.putExtra("upList", investment.get().getAvailableUpRates());
            intent.putExtra("upID", upRateId);
            // The result comes back under 801 with the chosen id and rate.
            ActivityNav.startActivityForResult(ChoiceUpAct.class, intent, 801);
        }
    }

    /**
     * Experience coupons can only be picked while the entered amount is zero, which is the
     * opposite of the other two choosers. The result comes back under 802.
     */
    public void onExperienceClick(View view) {
        if (Double.valueOf(investAmount.get()) > 0) {
            ToastUtil.show(view.getContext().getString(R.string.investment_input_hint1));
        } else {
            Intent intent = new Intent();
            intent.putExtra("isShow", true);
            intent.putExtra("expList", investment.get().getAvailableExperiences());
            intent.putExtra("expString", experienceIds);
            intent.putExtra("tenderMoney", investAmount.get());
            intent.putExtra("maxExp", investment.get().getCanUseMaxExperienceAmount());
            ActivityNav.startActivityForResult(ChoiceExpAct.class, intent, 802);
        }
    }


    /**
     * Validates the amounts in order, then the directional password, and only then shows the pay
     * password dialog. Every failed check shows a toast and returns before the dialog opens.
     */
    public void onInvestClick(final View view) {

        double amountDouble = Double.valueOf(investAmount.get());
        Context mContext = view.getContext();
        // This branch is the experience-only case, where the typed amount is "0" and an experience
        // amount was chosen.
        if (investAmount.get().equals("0") && !experienceAmount.get().equals("0")) {
            // 如果只有体验券，且体验券金额大于剩余可投，需要控制剩余可投必须全部用掉
            if (investment.get().getRemainAmount() < investment.get().getMinAmount()) {
                // When the remaining amount is below the minimum, the experience amount must match
                // it exactly. Example: with 80 remaining, only an experience amount of 80 passes.
                if (Double.valueOf(experienceAmount.get()) != investment.get().getRemainAmount()) {
                    ToastUtil.show(view.getContext(), String.format(mContext.getString(R.string.investment_less_minamount1), investment.get().getRemainAmount()));
                    return;
                }
            } else {
                // Otherwise the experience amount alone must reach the minimum.
                if (Double.valueOf(experienceAmount.get()) < investment.get().getMinAmount()) {
                    ToastUtil.show(view.getContext(), String.format(mContext.getString(R.string.investment_less_minamount), investment.get().getMinAmount()));
                    return;
                }
            }
        } else {
            // 如果不是仅用体验券投资，则按照基本规则判断
            if (investment.get().getMinAmount() < investment.get().getRemainAmount()) {
                // Example with a minimum of 100 and 5000 remaining: 250 fails when the multiple
                // check is on. With the check off it passes the minimum and the multiple-of-ten
                // test. 95 fails the minimum and 255 fails the tens test.
                if (amountDouble % investment.get().getMinAmount() != 0 && CheckUtil.isMultipleCheckEnabled()) {
                    ToastUtil.show(view.getContext(), mContext.getString(R.string.investment_limit));
                    return;
                } else if (amountDouble < investment.get().getMinAmount()) {
                    ToastUtil.show(view.getContext(), String.format(mContext.getString(R.string.investment_less_minamount), investment.get().getMinAmount()));
                    return;
                } else if (amountDouble % 10 != 0) {
                    ToastUtil.show(view.getContext(), mContext.getString(R.string.investment_limit_ten));
                    return;
                } else if (amountDouble > investment.get().getMaxAmount() && investment.get().getMaxAmount() != 0) {
                    ToastUtil.show(view.getContext(), String.format(mContext.getString(R.string.investment_pass_maxamount), investment.get().getMaxAmount()));
                    return;
                }
            } else {
                // When the remaining amount is at most the minimum, experience plus cash must
                // cover all of it.
                if (Double.valueOf(experienceAmount.get()) + amountDouble < investment.get().getRemainAmount()) {
                    ToastUtil.show(view.getContext(), mContext.getString(R.string.investment_buyall));
                    return;
                }
            }

            // The red envelope lowers the cash needed. Example: with 1000 invested, a 20 red
            // envelope and 970 available, 980 exceeds 970 and the recharge prompt opens. The
            // experience-only case skips this check.
            if (amountDouble - Double.valueOf(redAmount.get()) > investment.get().getUseMoney()) {
                new AlertDialogBuilder(mContext).setMessage(mContext.getString(R.string.investment_torecharge)).setNegativeButton(mContext.getString(R.string.cancel), null).setPositiveButton(mContext.getString(R.string.confirm),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityNav.start(RechargeAct.class);
                                dialog.dismiss();
                            }
                        }).create().show();
                return;
            }
        }

        if (investment.get().isDirectional()) {
            directionalPwd = investBinding.directionalPwdEdit.getText().toString().trim();
            // The trimmed text is Base64-encoded before the empty check and kept in that form for
            // submitPayment.
            directionalPwd = Base64.encodeToString(directionalPwd.getBytes(), Base64.DEFAULT);
            if (directionalPwd.equals("")) {
                ToastUtil.show(view.getContext(), view.getContext().getString(R.string.investment_dirpwd));
                return;
            }
        }

        // The dialog and its ProfitRangeViewModel are built once. Later calls only refresh that
        // view model with the current red, experience, rate-up and invest amounts.
        if (payPwdDialog == null) {
            pwdBinding = DataBindingUtil.inflate((LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.dialog_pwd, null, false);
            pwdBinding.setViewModel(new ProfitRangeViewModel(redAmount.get(), experienceAmount.get(), upRate.get(), investAmount.get()));
            pwdBinding.pwdLayout.setVisibility(View.VISIBLE);
            payPwdDialog = DialogHelper.createDialog(view.getContext(), pwdBinding.getRoot(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pay password is read only when required. Otherwise payPwd keeps its
                    // earlier value, which is null on first use.
                    if (CheckUtil.isPayPwdRequired()) {
                        payPwd = pwdBinding.pwdEdit.getText().toString().trim();
                        if (payPwd.equals("")) {
                            ToastUtil.show(view.getContext(), view.getContext().getString(R.string.investment_paypwd));
                            return;
                        }
                        payPwd = Base64.encodeToString(payPwd.getBytes(), Base64.DEFAULT);
                    }
                    // Receives the invest button's view rather than the dialog's, so the payment
                    // request uses the activity context.
                    submitPayment(view);
                    payPwdDialog.dismiss();
                }
            });
        } else {
            pwdBinding.getViewModel().update(redAmount.get(), experienceAmount.get(), upRate.get(), investAmount.get());
        }
        payPwdDialog.show();
    }

    /**
     * Builds the payment parameters from the current selections and the stored user token. It
     * assumes an OauthTokenMo has been saved, and its userId is sent as "id".
     */
    private void submitPayment(View view) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("uuid", productId);
        param.put("id", DataManager.getInstance().load(OauthTokenMo.class).getUserId());
        param.put("money", investAmount.get());
        param.put("paypwd", payPwd);
        param.put("pwd", directionalPwd);
        param.put("red_ids", redEnvelopeIds);
        param.put("experience_ids", experienceIds);
        param.put("up_rate_id", upRateId);
        param.put("session_id", investment.get().getSessionId());
        param.put("ackToken", DeviceUtil.getAckToken(view.getContext()));
        param.put("ackAppkey", "YOUR_ACK_APP_KEY");
        // Only failure is handled here. The reload refreshes remaining amount, limits and coupon
        // visibility for a retry.
        RDPayment.getInstance().getPayController().doPayment(null, PayController.TPYE_INVEST, param, new PayCallBack() {
            @Override
            public void callBack(final boolean success) {
                if (!success) {
                    loadInvestInfo(productId);
                }
            }
        });
    }

    /**
     * Fetches fresh investment data for the product, stores it in investment and sets which input
     * and coupon rows are shown.
     */
    public void loadInvestInfo(String productId) {
        ServiceFactory.create(ProductService.class).investInitialize(productId).enqueue(new ApiCallback<InvestmentMo>() {

            @Override
            public void onSuccess(Call<InvestmentMo> call, Response<InvestmentMo> response) {

                // Input is disabled when nothing beyond the minimum remains. This method never
                // sets it back to true.
                if (response.body().getRemainAmount() <= response.body().getMinAmount()) {
                    //将输入框内容，支付金额，还款金额全部置灰
                    inputEnabled.set(false);
                }
                //类型为101时不使用体验券、红包及加息
                if (response.body().getType().equals("101")) {
                    // Type "101" turns off experience coupons on the response before storing it
                    // and hides the red envelope and rate-up rows.
                    response.body().setCanUseExpCoupen(false);
                    investment.set(response.body());
                    investBinding.bonusLabelText.setVisibility(View.GONE);
                    investBinding.bonusText.setVisibility(View.GONE);
                    investBinding.upCouponLabelText.setVisibility(View.GONE);
                    investBinding.upCouponText.setVisibility(View.GONE);
                } else {
                    // For other types each row follows its own flag from the response.
                    if (response.body().getCanUseRedCoupen()) {
                        investBinding.bonusLabelText.setVisibility(View.VISIBLE);
                        investBinding.bonusText.setVisibility(View.VISIBLE);
                    } else {
                        investBinding.bonusLabelText.setVisibility(View.GONE);
                        investBinding.bonusText.setVisibility(View.GONE);
                    }

                    if (response.body().getCanUseUpCoupen()) {
                        investBinding.upCouponLabelText.setVisibility(View.VISIBLE);
                        investBinding.upCouponText.setVisibility(View.VISIBLE);
                    } else {
                        investBinding.upCouponLabelText.setVisibility(View.GONE);
                        investBinding.upCouponText.setVisibility(View.GONE);
                    }

                    investment.set(response.body());
                }
            }
        });
    }

    /**
     * Each branch handles one request code and only on RESULT_OK. Other codes and cancellations
     * change nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 800 && resultCode == Activity.RESULT_OK) {

            Double redSelectamount = data.getDoubleExtra("redSelectamount", 0D);

            redEnvelopeIds = data.getStringExtra("redstring");


            // Example: with 1000 invested and a 20 envelope, payableAmount becomes "980.0".
            payableAmount.set(String.valueOf(Double.valueOf(investAmount.get()) - redSelectamount));

            // 实时更新红包抵扣金额
            redAmount.set(String.valueOf(redSelectamount));
        }

        if (requestCode == 802 && resultCode == Activity.RESULT_OK) {
            experienceIds = data.getStringExtra("expString");

            // 实时更新体验券抵扣金额
            experienceAmount.set(data.getStringExtra("expAmpunt"));
            // Interest is computed on cash plus experience amount. Example: 0 invested plus a 500
            // experience coupon gives interest on 500.
            double totalAmount = Double.valueOf(experienceAmount.get()) + Double.valueOf(investAmount.get());

            interestText.set(""+InterestCalc.calculate(product.getApr(), product.getTimeLimit(), totalAmount + "", Integer.valueOf(product.getRepayType()), product.isDay()));
        }
        if (requestCode == 801 && resultCode == Activity.RESULT_OK) {
            upRateId = data.getStringExtra("upID");
            // 实时更新收益率
            upRate.set(data.getStringExtra("upRate"));
            // The rate-up is added to the product APR. Example: "8" plus "1.5" gives "9.5".
            // payableAmount is left unchanged.
            String difApr = String.valueOf(Double.valueOf(product.getApr()) + Double.valueOf(upRate.get()));
            interestText.set(""+InterestCalc.calculate(difApr, product.getTimeLimit(), investAmount.get(), Integer.valueOf(product.getRepayType()), product.isDay()));
        }
    }

    /**
     * Returns false after locking the field to the remaining amount when the minimum exceeds it.
     * The strict comparison means remaining equal to the minimum still returns true.
     */
    public boolean checkMinAmount() {
        if (investment.get().getMinAmount() > investment.get().getRemainAmount()) {
            investBinding.amountEdit.setEnabled(false);
            investBinding.amountEdit.setText(String.valueOf(investment.get().getRemainAmount()));
            investAmount.set(String.valueOf(investment.get().getRemainAmount()));
            payableAmount.set(String.valueOf(investment.get().getRemainAmount()));
            interestText.set(""+InterestCalc.calculate(product.getApr(), product.getTimeLimit(), String.valueOf(investment.get().getRemainAmount()), Integer.valueOf(product.getRepayType()), product.isDay()));
            return false;
        }
        return true;
    }
}
