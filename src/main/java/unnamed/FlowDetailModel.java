/*
 * Backs the detail screen of a flow product: it loads the product, shows its progress, and starts
 * the info, records, calculator and invest flows. Pull-to-refresh calls loadDetail, which tracks
 * the request, stores the answer in detail and sets the host's progress view; load-more and reset
 * do nothing. Each of the four view actions checks that detail has loaded and does nothing until
 * then. Investing asks the server to initialize a flow investment. It then either asks the user to
 * set a pay password or opens the flow investment screen with the detail and the init answer.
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
import com.rd.hdjf.module.account.activity.SetPayPwdAct;
import com.rd.hdjf.module.product.activity.FlowInvestListAct;
import com.rd.hdjf.module.product.activity.FlowInvestmentAct;
import com.rd.hdjf.module.product.activity.ProductInfoAct;
import com.rd.hdjf.module.product.model.FlowDetailMO;
import com.rd.hdjf.module.product.model.FlowInitMo;
import com.rd.hdjf.network.api.ProductService;
import com.rd.hdjf.utils.ActivityNav;
import com.rd.hdjf.utils.CheckUtil;
import com.rd.hdjf.utils.DialogHelper;
import com.rd.hdjf.utils.FormatUtils;
import com.rd.hdjf.view.dialog.AlertDialogBuilder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class FlowDetailModel {
    /**
     * Last loaded flow product. It stays null until loadDetail succeeds, and each action checks
     * it.
     */
    public ObservableField<FlowDetailMO> detail = new ObservableField<>();

    public ObservableField<Float> scale = new ObservableField<>();
    public final ObservableField<RefreshCallback> refreshHandler = new ObservableField<>();
    private Dialog calcDialog;
    private String productId;
    /**
     * Host that holds countProgress, which loadDetail updates.
     */
    private FlowDetailHost flowHost;

    public FlowDetailModel(String productId, FlowDetailHost flowHost) {
        this.flowHost = flowHost;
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
        Call<FlowDetailMO> call = ServiceFactory.create(ProductService.class).flowDetail(productId);
        RequestTracker.track(call);
        call.enqueue(new LoadingApiCallback<FlowDetailMO>(layout, true) {
            @Override
            public void onSuccess(Call<FlowDetailMO> call, Response<FlowDetailMO> response) {
                detail.set(response.body());
                // The scale is multiplied by 100 before conversion, so 0.35 gives 35.
                flowHost.countProgress.setScale(FormatUtils.parseFloat(detail.get().getScales() * 100.0));
            }
        });
    }

    /**
     * 跳转产品信息
     */
    public void openProductInfo(View view) {
        if (detail.get() != null) {
            Intent intent = new Intent();
            // Unlike the financing detail, this marks the info screen's request as a flow product.
            intent.putExtra("isFlow", true);
            intent.putExtra("uuid", productId);
            intent.putExtra("isBondDetail", false);
            ActivityNav.startWithIntent(ProductInfoAct.class, intent);
        }
    }

    /**
     * 跳转投资记录页
     */
    public void openInvestList(View view) {
        if (detail.get() != null) {
            Intent intent = new Intent();
            // The records screen uses the loaded detail's id, not productId.
            intent.putExtra("id", detail.get().getId());
            ActivityNav.startWithIntent(FlowInvestListAct.class, intent);
        }
    }

    /**
     * 计算器
     */
    public void showCalculator(View view) {
        if (detail.get() != null) {
            if (calcDialog == null) {
                // Rate and term are turned into strings by concatenation and repay style is parsed
                // as an integer. The dialog is built once, so later refreshes don't change it.
                calcDialog = DialogHelper.createCalculatorDialog(view.getContext(), "" + detail.get().getApr(), "" + detail.get().getTimeLimit(),
                        Integer.valueOf(detail.get().getRepayStyle()), detail.get().isDay(), 0, 0);
            }
            calcDialog.show();
        }
    }

    /**
     * 跳转投资页
     */
    public void invest(View view) {
        if (detail.get() != null) {
            initInvest(productId, view.getContext());
        }
    }

    private void initInvest(String productId, final Context context) {
        Call<FlowInitMo> call = ServiceFactory.create(ProductService.class).flowInvestInitialize(productId);
        RequestTracker.track(call);
        call.enqueue(new LoadingApiCallback<FlowInitMo>() {
            @Override
            public void onSuccess(Call<FlowInitMo> call, Response<FlowInitMo> response) {
                // The password dialog appears only when the init answer says no pay password is
                // set and CheckUtil says one is required. Otherwise the flow investment screen
                // opens at once, without the payment controller used by the financing detail.
                if (!response.body().isHasSetPayPwd() && CheckUtil.isPayPwdRequired()) {
                    // The dialog is shown on the current activity, not on the context passed in.
                    DialogHelper.showConfirmDialog(ActivityNav.currentActivity(),
                            ActivityNav.currentActivity().getString(R.string.account_pswd_no), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ActivityNav.start(SetPayPwdAct.class);
                                }
                            });
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("uuid", detail.get().getUuid());
                    intent.putExtra("productdetail", detail.get());
                    intent.putExtra("investdetail", response.body());
                    ActivityNav.startWithIntent(FlowInvestmentAct.class, intent);
                }

            }

            @Override
            public void onFailure(Call<FlowInitMo> call, Throwable t) {
                // A failure whose message equals this exact server text gets a dialog that leads
                // to the payment account screen. Every other failure goes to the default handling.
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
