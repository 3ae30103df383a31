/*
 * Feeds the home screen. load sends two independent requests: the banners go straight into the
 * binding's ConvenientBanner, and the first listed product goes into the observable financing
 * field. A pull on the refresh frame runs load again through refreshData. The click handlers
 * compare the clicked view with the binding's blocks, and the buy button reads financing, so load
 * must have filled it first.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.ImageView;

import com.rd.banner.banner.ConvenientBanner;
import com.rd.hdjf.MyApplication;
import com.rd.hdjf.module.account.activity.CommissionAct;
import com.rd.hdjf.module.account.activity.MoneyRecordAct;
import com.rd.hdjf.module.account.activity.MyFlowRecordAct;
import com.rd.hdjf.module.homepage.model.BannerModel;
import com.rd.hdjf.module.more.activity.FeedbackAct;
import com.rd.hdjf.module.product.activity.FinancingDetailAct;
import com.rd.hdjf.module.product.model.FinancingMo;
import com.rd.hdjf.module.user.activity.LoginAct;
import com.rd.hdjf.network.api.CommonService;
import com.rd.hdjf.utils.ActivityNav;

import java.util.List;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The home page: the banners, the newest product and the six entry blocks. A pull reloads both.
 */
public class HomeViewModel {
    /**
     * Only onRefresh acts; the load-more and reset hooks do nothing here.
     */
    public final ObservableField<RefreshCallback> refreshData = new ObservableField<>();
    public final ObservableField<FinancingMo> financing = new ObservableField<>();
    private final HomeFragBinding binding;

    public HomeViewModel(HomeFragBinding binding) {
        this.binding = binding;
        refreshData.set(new RefreshCallback() {
            @Override
            public void onLoadMore(PtrClassicFrameLayout frame) {
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                load(frame);
            }
        });
    }

    /**
     * Both requests share one service, but only the product request carries the frame, so the
     * pull-to-refresh spinner ends when the product answer arrives, whatever the banners do. With
     * a null frame nothing shows progress, because this constructor asks for no dialog.
     */
    public void load(PtrFrameLayout frame) {
        CommonService service = ServiceFactory.create(CommonService.class);
        service.getBanner().enqueue(new ApiCallback<List<BannerModel>>() {
            @Override
            public void onSuccess(Call<List<BannerModel>> call, Response<List<BannerModel>> response) {
                // Each banner becomes a centre-cropped ImageView whose picture BindingAdapters
                // loads from the banner's image address.
                binding.convenientBanner.setPages(new ConvenientBanner.Holder<BannerModel>() {
                    @Override
                    public View createView(Context context, BannerModel banner) {
                        ImageView image = new ImageView(context);
                        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        BindingAdapters.loadImage(image, banner.getImageUrl(), null);
                        return image;
                    }
                }, response.body());
            }
        });
        service.getIndexProduct().enqueue(new LoadingApiCallback<List<FinancingMo>>(frame) {
            @Override
            public void onSuccess(Call<List<FinancingMo>> call, Response<List<FinancingMo>> response) {
                // An empty list stores null, the same as no product; otherwise only the first
                // entry is kept.
                financing.set(response.body().isEmpty() ? null : response.body().get(0));
            }
        });
    }

    /**
     * The blocks open the product or account tab, the records, commission or feedback.
     */
    public void onProductClick(View view) {
        // Blocks one and two switch tabs of the enclosing main screen. findBinding on this root's
        // parent returns that screen's MainTabActBinding, and block one gives tab 1, block two tab
        // 2.
        if (view == binding.llProductOne || view == binding.llProductTwo) {
            MainTabActBinding main = DataBindingUtil.findBinding((View) binding.getRoot().getParent());
            main.getModel().showTab(view == binding.llProductOne ? 1 : 2);
        } else if (view == binding.llProductSix) {
            // Feedback is the only block that opens without a login check.
            ActivityNav.start(FeedbackAct.class);
        } else if (!MyApplication.getInstance().isLogin()) {
            ActivityNav.start(LoginAct.class);
        } else {
            // Block three opens the money records, block four the flow records, and any other view
            // the commission page.
            ActivityNav.start(view == binding.llProductThree ? MoneyRecordAct.class
                    : view == binding.llProductFour ? MyFlowRecordAct.class : CommissionAct.class);
        }
    }

    /**
     * Opens the newest product, or login first when it needs it.
     */
    public void onBuyClick(View view) {
        FinancingMo product = financing.get();
        // A product without the login requirement opens even for a guest.
        if (product.isLogonRequired() && !MyApplication.getInstance().isLogin()) {
            ActivityNav.start(LoginAct.class);
        } else {
            Intent intent = new Intent();
            intent.putExtra("uuid", product.getUuid());
            intent.putExtra("name", product.getName());
            ActivityNav.startWithIntent(FinancingDetailAct.class, intent);
        }
    }
}
