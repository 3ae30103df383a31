/*
 * Drives a bond detail screen by loading the bond from ProductService into bondDetail, which bound
 * views read, and setting the progress view's scale from it. A pull to refresh reaches
 * loadBondDetail through refreshHandler. The click handlers all read bondDetail, so they need one
 * successful load first. Tendering first calls bondInitialize, then asks the pay controller, and
 * only opens BondTenderAct when that check passes.
 */
package unnamed;

import com.rd.hdjf.utils.FormatUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.rd.hdjf.R;
import com.rd.hdjf.module.account.activity.PaymentAccountAct;
import com.rd.hdjf.module.product.activity.BondTenderAct;
import com.rd.hdjf.module.product.activity.InvestListAct;
import com.rd.hdjf.module.product.activity.ProductInfoAct;
import com.rd.hdjf.module.product.model.BondMo;
import com.rd.hdjf.module.product.model.BondTenderMo;
import com.rd.hdjf.network.api.ProductService;
import com.rd.hdjf.payment.PayController;
import com.rd.hdjf.payment.RDPayment;
import com.rd.hdjf.payment.ToPaymentCheck;
import com.rd.hdjf.payment.ToPaymentMo;
import com.rd.hdjf.utils.ActivityNav;
import com.rd.hdjf.utils.DialogHelper;
import com.rd.hdjf.view.dialog.AlertDialogBuilder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class BondDetailPresenter {

    /**
     * Null until the first load succeeds, and replaced with the whole response body on each later
     * load.
     */
    public ObservableField<BondMo> bondDetail = new ObservableField<>();
    public final ObservableField<RefreshCallback> refreshHandler = new ObservableField<>();
    /**
     * The uuid comes from the caller and is sent both in the detail request and in the invest list
     * and tender intents.
     */
    private BondDetailViewHolder viewHolder;
    private String uuid;
    private String bondId;
    /**
     * Built on the first tap of the interest dialog and reused after that.
     */
    private Dialog tenderDialog;

    /**
     * The constructor starts no request, so the screen is empty until a refresh or another call to
     * loadBondDetail.
     */
    public BondDetailPresenter(String uuid, String bondId, BondDetailViewHolder viewHolder) {
        this.uuid = uuid;
        this.bondId = bondId;
        this.viewHolder = viewHolder;
        // Only onRefresh does work. A pull to refresh reloads the detail into the given
        // frame.
        refreshHandler.set(new RefreshCallback() {
            @Override
            public void onLoadMore(PtrClassicFrameLayout layout) {
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                loadBondDetail(frame);
            }
        });
    }

    //加载定期标详情页
    public void loadBondDetail(PtrFrameLayout frame) {
        ProductService service = ServiceFactory.create(ProductService.class);
        Call<BondMo> getBondDetail = service.bondDetail(uuid, bondId);
        getBondDetail.enqueue(new LoadingApiCallback<BondMo>(frame, true) {
            @Override
            public void onSuccess(Call<BondMo> call, Response<BondMo> response) {
                // The value is set before the progress check, so a null progress is patched on the
                // stored model itself and bound views show "0".
                bondDetail.set(response.body());
                if (bondDetail.get().getProgress() == null) {
                    bondDetail.get().setProgress("0");
                }
                // The progress text passes through FormatUtils.format and then Float.valueOf, so
                // the formatted text must parse as a float or Float.valueOf throws
                // NumberFormatException.
                viewHolder.progressView.setScale(Float.valueOf(FormatUtils.format(bondDetail.get().getProgress())));
            }
        });
    }

    /**
     * The isBondDetail flag makes each fragment here that reads it from its activity intent send
     * the borrowId as "id" instead of the uuid.
     */
    public void openProductInfo(View view) {
        Intent intent = new Intent();
        intent.putExtra("borrowId", bondDetail.get().getBorrowId());
        intent.putExtra("uuid", bondDetail.get().getId());
        intent.putExtra("isBondDetail", true);
        ActivityNav.startWithIntent(ProductInfoAct.class, intent);
    }

    /**
     * Here "id" is the bond's own id and "uuid" is the presenter's uuid, unlike openProductInfo,
     * which sends the bond id under "uuid".
     */
    public void openInvestList(View view) {
        Intent intent = new Intent();
        intent.putExtra("id", bondDetail.get().getId());
        intent.putExtra("uuid", uuid);
        intent.putExtra("isInvestRecord", false);
        ActivityNav.startWithIntent(InvestListAct.class, intent);
    }

    //在详情页点击收益的popupDialog
    public void showInterestDialog(View view) {
        // The dialog is built once with the apr, remaining days, amount and interest known at that
        // moment. If a later refresh changes those values, the dialog still shows the old ones.
        if (tenderDialog == null) {
            tenderDialog = DialogHelper.createCalculatorDialog(view.getContext(), bondDetail.get().getApr(), String.valueOf(bondDetail.get().getRemainDays())
                    , -1, true, Double.valueOf(bondDetail.get().getAmount()), bondDetail.get().getAllInterest());
        }
        tenderDialog.show();
    }

    //立即出借
    public void startTender(View view) {
        // The view's context is passed through so the real-name failure dialog can be shown on
        // this screen.
        initiateTender(view.getContext());
    }

    //初始化该定期标的出借页面
    private void initiateTender(final Context context) {
        ProductService service = ServiceFactory.create(ProductService.class);
        // Initialization is keyed by the loaded detail's id, as an opener may send the uuid alone.
        // The uuid is used only when opening the tender page.
        Call<BondTenderMo> getBondTenderDetail = service.bondInitialize(bondDetail.get().getId());
        RequestTracker.track(getBondTenderDetail);
        getBondTenderDetail.enqueue(new LoadingApiCallback<BondTenderMo>() {
            @Override
            public void onSuccess(Call<BondTenderMo> call, Response<BondTenderMo> response) {
                // The payment check model is filled from the initialize response: whether a pay
                // password is set and whether the account is authorized.
                ToPaymentMo toPaymentMo = new ToPaymentMo();
                toPaymentMo.setHasSetPayPwd(response.body().isHasSetPayPwd());
                toPaymentMo.setAuthorizeType("1,2,3");
                toPaymentMo.setAuthorize(response.body().isAuthorized());
                // When toPayment returns false, nothing more happens here and the tender page is
                // not opened.
                if (RDPayment.getInstance().getPayController().toPayment(PayController.TPYE_BOND, toPaymentMo, new ToPaymentCheck(null), true)) {
                    Intent intent = new Intent();
                    intent.putExtra("uuid", uuid);
                    intent.putExtra("id", bondDetail.get().getId());
                    // The detail and the initialize result are passed as whole objects, so the
                    // tender page gets both without a new request.
                    intent.putExtra("bonddetail", bondDetail.get());
                    intent.putExtra("bondtenderdetail", response.body());
                    intent.putExtra("borrowId", bondDetail.get().getBorrowId());
                    ActivityNav.startWithIntent(BondTenderAct.class, intent);
                }
            }

            @Override
            public void onFailure(Call<BondTenderMo> call, Throwable t) {
                // Only a failure whose message equals this fixed text exactly gets the confirm
                // dialog, whose positive button opens PaymentAccountAct. Any other failure falls
                // through to the default handling.
                if ("请先通过实名认证".equals(t.getMessage())) {
                    new AlertDialogBuilder(context)
                            .setMessage(R.string.account_realname_no)
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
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
