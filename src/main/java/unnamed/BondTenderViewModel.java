/*
 * Holds the bindable state for buying part of a bond: the tender data, the amount typed and the
 * earnings derived from it. The constructor and initInputState decide whether the amount can be
 * edited. Each edit goes through onAmountChanged, which clamps the amount and refreshes the three
 * earning fields through updateEarnings. onSubmitClick checks the amount against the tender and
 * bond limits. It then either offers a recharge or sends the payment, and a failed payment reloads
 * the tender through loadBondTender.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableField;
import android.text.Editable;
import android.view.View;

import com.rd.hdjf.R;
import com.rd.hdjf.module.account.activity.RechargeAct;
import com.rd.hdjf.module.product.model.BondMo;
import com.rd.hdjf.module.product.model.BondTenderMo;
import com.rd.hdjf.network.api.ProductService;
import com.rd.hdjf.payment.PayCallBack;
import com.rd.hdjf.payment.PayController;
import com.rd.hdjf.payment.RDPayment;
import com.rd.hdjf.utils.ActivityNav;
import com.rd.hdjf.utils.FormatUtils;
import com.rd.hdjf.utils.ToastUtil;
import com.rd.hdjf.view.dialog.AlertDialogBuilder;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class BondTenderViewModel {
    public final ObservableField<BondTenderMo> bondTender = new ObservableField<>();
    public final ObservableField<String> totalReceive = new ObservableField<>();
    public final ObservableField<String> aprInterest = new ObservableField<>();
    public final ObservableField<String> earnInterest = new ObservableField<>();
    /**
     * Starts at "0" so that onSubmitClick can parse it even before anything is typed.
     */
    public final ObservableField<String> investAmount = new ObservableField<>("0");
    public final ObservableField<Boolean> inputEnabled = new ObservableField<>(true);

    private String bondId, userUuid;
    public BondMo bond;
    private String borrowId;
    private BondTenderBinding binding;

    private Dialog dialog;

    private String payPassword;//支付密码

    public BondTenderViewModel(String bondId, String uuid, String borrowId, BondMo bondMo,
                               BondTenderMo tender, BondTenderBinding binding) {
        this.bondId = bondId;
        this.userUuid = uuid;
        this.borrowId = borrowId;
        this.bond = bondMo;
        this.binding = binding;

        // When the amount still waiting is at or below the minimum purchase, the input is locked.
        if(tender.getAccountWait()<=bondMo.getMinBondMoney()){
            inputEnabled.set(false);
        }
        // Integer.valueOf throws NumberFormatException if the repay type is not numeric, so this
        // check needs a numeric value.
        if(Integer.valueOf(bondMo.getBorrowRepayType())==1)//还款方式为1时不可编辑
            inputEnabled.set(false);
        bondTender.set(tender);
    }

    public void onAmountChanged(Editable s) {
        // Empty input counts as zero, so clearing the field resets the earnings instead of failing
        // to parse.
        String strAmount = s.toString() != null && !s.toString().equals("") ? s.toString() : "0";

        //以0开头的输入需重新格式化
        Pattern p = Pattern.compile("^0[0-9]");
        Matcher m = p.matcher(strAmount);
        // For input such as "05", this branch only rewrites the field to the trimmed text;
        // investAmount and the earnings are left as they were.
        if (m.find()) {
            strAmount = FormatUtils.trimLeadingZeros(strAmount);
            binding.amountEdit.setText(strAmount);
            binding.amountEdit.setSelection(strAmount.length());
        } else {
            // Amounts above the remainder are clamped. With accountWait 1500.5 and input 2000, the
            // field shows "1500" (cast to int), while investAmount keeps "1500.5".
            if (Double.valueOf(strAmount) > bondTender.get().getAccountWait()){
                strAmount = String.valueOf((int) bondTender.get().getAccountWait());
                binding.amountEdit.setText(strAmount);
                binding.amountEdit.setSelection(strAmount.length());
                investAmount.set(String.valueOf(bondTender.get().getAccountWait()));
            } else
                investAmount.set(strAmount);
            updateEarnings(investAmount.get());
        }
    }

    /**
     * The bond payment sends the amount, password and session id from the last loaded tender. On
     * failure the tender is reloaded so the next try uses fresh data.
     */
    private void submitPayment() {
        HashMap<String, Object> para = new HashMap<>();
        para.put("uuid", userUuid);
        para.put("id", bondId);
        para.put("money", investAmount.get());
        para.put("paypwd", payPassword);
        para.put("session_id", bondTender.get().getSessionId());
        // The payment runs through the shared RDPayment controller with the bond payment type;
        // only a false result is acted on here.
        RDPayment.getInstance().getPayController().doPayment(null, PayController.TPYE_BOND, para,
                new PayCallBack() {
                    @Override
                    public void callBack(boolean result) {
                        if (!result)
                            loadBondTender(userUuid);
                    }
                });
    }

    //提交投资
    public void onSubmitClick(View view) {
        Context context = view.getContext();
        double submitAmount = Double.valueOf(investAmount.get());
        // When the remainder is below the minimum, only the exact remainder is accepted, and it
        // need not be a multiple of ten.
        if(bondTender.get().getAccountWait()<bondTender.get().getMinBondMoney()&&submitAmount!=bondTender.get().getAccountWait())
            ToastUtil.show(view.getContext(),String.format(context.getString(R.string.investment_less_minamount1),bondTender.get().getAccountWait()));
        else if(submitAmount<bondTender.get().getMinBondMoney()&&bondTender.get().getMinBondMoney()<bondTender.get().getAccountWait())
            ToastUtil.show(view.getContext(), String.format(context.getString(R.string.investment_less_minamount), bondTender.get().getMinBondMoney()));
        else if(submitAmount%10!=0&&bondTender.get().getAccountWait()>=bondTender.get().getMinBondMoney())
            ToastUtil.show(view.getContext(), context.getString(R.string.investment_limit_ten));
        else if(submitAmount>Double.valueOf(bond.getRemainAmount()))
            ToastUtil.show(view.getContext(), String.format(context.getString(R.string.investment_pass_maxamount), bond.getRemainAmount()));
        else if (submitAmount > bondTender.get().getUseMoney()) {
            // An amount above the available balance opens a dialog that can lead to the recharge
            // screen instead of paying.
            new AlertDialogBuilder(context)
                    .setMessage(context.getString(R.string.investment_torecharge))

                    .setNegativeButton(context.getString(R.string.cancel), null)
                    .setPositiveButton(context.getString(R.string.confirm),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ActivityNav.start(RechargeAct.class);
                                    dialog.dismiss();
                                }
                            }).create().show();
        } else {
            // Reached only when every earlier check passes; the checks run in order, and the first
            // that fails shows its message and stops.
            submitPayment();
        }
    }

    public void loadBondTender(String uuid) {
        // Only onSuccess is overridden. The response body replaces bondTender, and the bound views
        // then show the new values.
        ServiceFactory.create(ProductService.class).bondInitialize(uuid)
                .enqueue(new ApiCallback<BondTenderMo>() {
                    @Override
                    public void onSuccess(Call<BondTenderMo> call, Response<BondTenderMo> response) {
                        bondTender.set(response.body());
                    }
                });
    }

    /**
     * For repay type "1", the whole remainder becomes the fixed amount. The field shows it
     * formatted, while investAmount keeps the raw number that updateEarnings and onSubmitClick
     * parse. Returns false in that case and true otherwise.
     */
    public boolean initInputState(){
        boolean editable=true;
        if (bond.getBorrowRepayType().equals("1")) {
            String defaultMoney=String.valueOf(bondTender.get().getAccountWait());
            binding.amountEdit.setEnabled(false);
            binding.amountEdit.setText(FormatUtils.formatMoney(defaultMoney));
            investAmount.set(defaultMoney);
            updateEarnings(defaultMoney);
            editable=false;
        }
        return editable;
    }
    private void updateEarnings(String investMoney) {
        //计算续投金额，利息
        double interestAll = bondTender.get().getAllInterest();
        // Earnings are a pro-rata share of the total interest: investing 1000 of a 10000 amount
        // with 300 total interest gives 30.
        double tenderEarning = Double.valueOf(investMoney) * interestAll / bondTender.get().getAmount();
        earnInterest.set(String.valueOf(tenderEarning));
        // With bondApr 2, an investment of 1000 gives 20.
        double rateInterest = Double.valueOf(investMoney) * bondTender.get().getBondApr() / 100;
        aprInterest.set(String.valueOf(rateInterest));
        // The total takes the rate amount off the principal and adds the pro-rata share of the
        // interest still to be paid. With 1000 invested, 20 rate amount, 500 due interest and a
        // 10000 amount, this gives 980 + 50 = 1030.
        totalReceive.set("" + ((Double.valueOf(investMoney) - rateInterest) + Double.valueOf(investMoney) * bondTender.get().getAllNeePayInterest() / bondTender.get().getAmount()));
    }
}
