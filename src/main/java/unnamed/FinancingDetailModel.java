/*
 * Backs the financing product detail screen: it loads the product, shows its progress, and starts
 * the info, records, calculator, share and invest flows. Pull-to-refresh calls loadDetail, which
 * stores the answer in detail and gives the progress value to the bound progress view; load-more
 * and reset do nothing here. Several actions read detail, so they depend on a finished load:
 * openInvestList and showCalculator return early until then. Investing first asks the server to
 * initialize an investment, and its answer goes through the payment controller before the
 * investment screen opens.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.rd.hdjf.R;
import com.rd.hdjf.module.account.activity.PaymentAccountAct;
import com.rd.hdjf.module.product.activity.InvestListAct;
import com.rd.hdjf.module.product.activity.InvestmentAct;
import com.rd.hdjf.module.product.activity.ProductInfoAct;
import com.rd.hdjf.module.product.model.FinancingMo;
import com.rd.hdjf.module.product.model.InvestmentMo;
import com.rd.hdjf.network.api.ProductService;
import com.rd.hdjf.payment.PayController;
import com.rd.hdjf.payment.RDPayment;
import com.rd.hdjf.payment.ToPaymentCheck;
import com.rd.hdjf.payment.ToPaymentMo;
import com.rd.hdjf.utils.ActivityNav;
import com.rd.hdjf.utils.DialogHelper;
import com.rd.hdjf.utils.FormatUtils;
import com.rd.hdjf.view.dialog.AlertDialogBuilder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class FinancingDetailModel {
    /**
     * Last loaded product. It stays null until the first successful loadDetail.
     */
    public ObservableField<FinancingMo> detail = new ObservableField<>();

    public ObservableField<Float> scale = new ObservableField<>();
    public final ObservableField<RefreshCallback> refreshHandler = new ObservableField<>();
    private Dialog calcDialog;
    private String productId;
    /**
     * Binding of the screen. loadDetail writes the progress into its countProgress view.
     */
    private ProductFinancingDetailActBinding binding;

    public FinancingDetailModel(String productId, ProductFinancingDetailActBinding binding) {
        this.binding = binding;
        this.productId = productId;
        refreshHandler.set(new RefreshCallback() {
            @Override
            public void onLoadMore(PtrClassicFrameLayout frame) {

            }

            @Override
            public void onReset() {

            }

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                loadDetail(frame);
            }
        });
    }

    /**
     * 详情加载
     */
    public void loadDetail(PtrFrameLayout layout) {
        ServiceFactory.create(ProductService.class).investDetail(productId).enqueue(new LoadingApiCallback<FinancingMo>(layout, true) {
            @Override
            public void onSuccess(Call<FinancingMo> call, Response<FinancingMo> response) {
                detail.set(response.body());
                // Progress comes from the detail and is turned into a float by FormatUtils before
                // it reaches the view.
                binding.countProgress.setScale(FormatUtils.parseFloat(detail.get().getProgress()));

            }
        });
    }

    /**
     * 跳转产品信息
     */
    public void openProductInfo(View view) {
        Intent intent = new Intent();
        // Uses the id the model was built with, so this works even before the detail has loaded.
        intent.putExtra("uuid", productId);
        intent.putExtra("isBondDetail", false);
        ActivityNav.startWithIntent(ProductInfoAct.class, intent);
    }

    /**
     * 跳转投资记录页
     */
    public void openInvestList(View view) {
        if (detail.get() == null) {
            return;
        }
        Intent intent = new Intent();
        // The records screen gets the id from the loaded detail, not productId.
        intent.putExtra("id", detail.get().getId());
        ActivityNav.startWithIntent(InvestListAct.class, intent);
    }

    /**
     * 计算器
     */
    public void showCalculator(View view) {
        if (detail.get() == null) {
            return;
        }
        // The dialog is built once, from the detail held at the first tap, and then reused. Later
        // refreshes of detail don't change its rate, term or repay type.
        if (calcDialog == null) {
            System.out.println(detail.get().getApr());
            System.out.println(detail.get().getTimeLimit());
            System.out.println(Integer.valueOf(detail.get().getRepayType()));
            System.out.println(detail.get().isDay());
            // Repay type is parsed from a string with Integer.valueOf, which throws
            // NumberFormatException if it is not a whole number.
            calcDialog = DialogHelper.createCalculatorDialog(view.getContext(), detail.get().getApr(), detail.get().getTimeLimit(), Integer.valueOf(detail.get().getRepayType()), detail.get().isDay(), 0, 0);
        }
        calcDialog.show();
    }

    /**
     * 分享产品链接
     */
    public void share(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the URL built for the H5 product page, with the product id appended
        // as a uuid parameter. The chooser title is the share string.
        intent.putExtra(Intent.EXTRA_TEXT, H5UrlBuilder.buildUrl("/app/h5/borrow_info.html") + "&uuid=" + productId);
        view.getContext().startActivity(Intent.createChooser(intent, view.getContext().getString(R.string.share)));
    }

    /**
     * 跳转投资页
     */
    public void invest(View view) {
        // No detail check is made here. The success path of initInvest reads detail to fill the
        // intent.
        initInvest(productId, view.getContext());
    }

    /**
     * 初始化投资页面
     */
    private void initInvest(String productId, final Context context) {
        Call<InvestmentMo> call = ServiceFactory.create(ProductService.class).investInitialize(productId);
        RequestTracker.track(call);
        call.enqueue(new LoadingApiCallback<InvestmentMo>() {
            @Override
            public void onSuccess(Call<InvestmentMo> call, Response<InvestmentMo> response) {
                // Copies the payment setup state from the init answer (pay password set, authorize
                // type, authorized) into a ToPaymentMo for the payment controller.
                ToPaymentMo mo = new ToPaymentMo();
                mo.setHasSetPayPwd(response.body().isHasSetPayPwd());
                mo.setAuthorizeType(response.body().getAuthorizeType());
                mo.setAuthorize(response.body().isAuthorized());
                // Only a true result from toPayment opens the investment screen. The screen
                // receives the product uuid, the product detail and the init answer.
                if (RDPayment.getInstance().getPayController().toPayment(PayController.TPYE_INVEST, mo, new ToPaymentCheck(null), true)) {
                    Intent intent = new Intent();
                    intent.putExtra("uuid", detail.get().getUuid());
                    intent.putExtra("productdetail", detail.get());
                    intent.putExtra("investdetail", response.body());
                    ActivityNav.startWithIntent(InvestmentAct.class, intent);
                }
            }

            @Override
            public void onFailure(Call<InvestmentMo> call, Throwable t) {
                // A failure whose message equals this exact server text gets a dialog whose
                // confirm button opens the payment account screen. Any other failure goes to the
                // default handling of LoadingApiCallback.
                if ("请先通过实名认证".equals(t.getMessage())) {
                    new AlertDialogBuilder(context).setMessage(R.string.account_realname_no).setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityNav.start(PaymentAccountAct.class);
                        }
                    }).create().show();
                } else {
                    super.onFailure(call, t);
                }
            }
        });
    }
}
