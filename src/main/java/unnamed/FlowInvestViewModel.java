/*
 * Holds the state of buying a flow product in whole copies: the typed count, the amount it comes
 * to and the latest purchase info from the server. onCopiesChanged keeps copies and investAmount
 * in step. onSubmitClick checks the count, the balance and the pay password in turn, and only then
 * sends the payment. After the gateway answers, the purchase info is fetched again, which moves
 * the limits that later checks use.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableField;
import android.util.Base64;
import android.view.View;

import com.rd.hdjf.R;
import com.rd.hdjf.module.account.activity.RechargeAct;
import com.rd.hdjf.module.product.model.FlowDetailMO;
import com.rd.hdjf.module.product.model.FlowInitMo;
import com.rd.hdjf.network.api.ProductService;
import com.rd.hdjf.payment.PayCallBack;
import com.rd.hdjf.payment.PayController;
import com.rd.hdjf.payment.RDPayment;
import com.rd.hdjf.utils.ActivityNav;
import com.rd.hdjf.utils.CheckUtil;
import com.rd.hdjf.utils.FormatUtils;
import com.rd.hdjf.utils.ToastUtil;
import com.rd.hdjf.view.dialog.AlertDialogBuilder;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The purchase of a flow product in whole copies: the copies typed, their amount, the checks and
 * the payment through the gateway.
 */
public class FlowInvestViewModel {
    public final ObservableField<FlowInitMo> invest = new ObservableField<>();
    public final ObservableField<String> investAmount = new ObservableField<>("0");
    public final FlowDetailMO product;
    private final String productId;
    private final ProductFlowinvestmentActBinding binding;
    private int copies;

    public FlowInvestViewModel(String productId, FlowDetailMO product, FlowInitMo initMo, ProductFlowinvestmentActBinding binding) {
        this.productId = productId;
        this.product = product;
        this.binding = binding;
        invest.set(initMo);
    }

    /**
     * Whole copies still for sale.
     */
    public long getRemainCopies() {
        // The cast truncates: 2500 remaining at 1000 per copy gives 2 copies.
        return (long) (invest.get().getRemainAmount() / product.getCopyAmount());
    }

    public void onCopiesChanged(String text) {
        // Example: 3 copies at 1000 each set investAmount to the formatted 3000; the count is also
        // kept for the checks in onSubmitClick.
        copies = FormatUtils.toInt(text);
        investAmount.set(FormatUtils.format(copies * product.getCopyAmount()));
    }

    public void onSubmitClick(View view) {
        final Context context = view.getContext();
        String payPwd = binding.pwdEdit.getText().toString().trim();
        // The checks run in order and the first one that fails stops the submit: no copies, more
        // than remain, more than the usable balance, then a missing pay password.
        if (copies <= 0) {
            ToastUtil.show(context, context.getString(R.string.flow_copies_hint));
        } else if (copies > getRemainCopies()) {
            ToastUtil.show(context, context.getString(R.string.flow_copies_over, getRemainCopies()));
        } else if (copies * product.getCopyAmount() > invest.get().getUseMoney()) {
            new AlertDialogBuilder(context).setMessage(R.string.investment_torecharge).setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityNav.start(RechargeAct.class);
                        }
                    }).create().show();
        } else if (CheckUtil.isPayPwdRequired() && payPwd.isEmpty()) {
            ToastUtil.show(context, context.getString(R.string.investment_paypwd));
        } else {
            // The typed password is Base64-encoded before it leaves this class.
            submitPayment(Base64.encodeToString(payPwd.getBytes(), Base64.DEFAULT));
        }
    }

    /**
     * After the gateway's answer, paid or not, the balance and the copies left are loaded again.
     */
    private void submitPayment(String payPwd) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("uuid", productId);
        // The money sent is the formatted text from the last onCopiesChanged, not recomputed here.
        param.put("money", investAmount.get());
        param.put("paypwd", payPwd);
        // The session id comes from the latest purchase info, so each reload also refreshes it.
        param.put("session_id", invest.get().getSessionId());
        RDPayment.getInstance().getPayController().doPayment(null, PayController.TPYE_INVEST_LIU, param, new PayCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                loadInvestInfo();
            }
        });
    }

    private void loadInvestInfo() {
        ServiceFactory.create(ProductService.class).flowInvestInitialize(productId).enqueue(new ApiCallback<FlowInitMo>() {
            @Override
            public void onSuccess(Call<FlowInitMo> call, Response<FlowInitMo> response) {
                // Replacing the info updates observers of invest and moves the remaining-copies
                // and balance limits for the next submit.
                invest.set(response.body());
            }
        });
    }
}
