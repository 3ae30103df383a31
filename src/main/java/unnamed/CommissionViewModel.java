/*
 * Shows the user's commission and lets them join, withdraw it or share a link. The constructor
 * builds the share image from the host view's context, then fetches the commission into the
 * observable field. The click handlers read that field. Each successful join or withdrawal fetches
 * it again, so bound views show the new state. shareListener reports the outcome of every share
 * with a toast on the current activity.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.Toast;

import com.rd.hdjf.R;
import com.rd.hdjf.module.account.model.CommissionMo;
import com.rd.hdjf.network.api.AccountService;
import com.rd.hdjf.network.entity.HttpResult;
import com.rd.hdjf.utils.ActivityNav;
import com.rd.hdjf.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import retrofit2.Call;
import retrofit2.Response;

public class CommissionViewModel {
  /**
   * Null until the first fetch succeeds; the click and share handlers call get() on it without a
   * check, so they depend on that fetch having finished.
   */
  public ObservableField<CommissionMo> commission = new ObservableField<>();
  private UMImage shareImage;
  private HostView host;
  /**
   * Shared by all three share targets, so every share gets the same result handling.
   */
  private UMShareListener shareListener = new UMShareListener() {
    @Override
    public void onResult(SHARE_MEDIA platform) {
      // The WEIXIN_FAVORITE platform gets its own message, and every other platform gets the other
      // one.
      if (platform.name().equals("WEIXIN_FAVORITE")) {
        Toast.makeText(ActivityNav.currentActivity(), " 收藏成功 ", Toast.LENGTH_SHORT).show();
      }
      else {
        Toast.makeText(ActivityNav.currentActivity(), " 分享成功 ", Toast.LENGTH_SHORT)
            .show();
      }
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable throwable) {
      Toast.makeText(ActivityNav.currentActivity(), " 分享失败 ", Toast.LENGTH_SHORT)
          .show();
      // The toast shows in every case; the log line only when a throwable is given.
      if (throwable != null) {
        android.util.Log.e("throw", "throw:" + throwable.getMessage());
      }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
      Toast.makeText(ActivityNav.currentActivity(), " 分享取消 ", Toast.LENGTH_SHORT)
          .show();
    }
  };

  public CommissionViewModel(HostView host) {
    this.host = host;
    // initShareImage reads host, so host has to be set before it runs.
    initShareImage();
    loadCommission();
  }

  private void loadCommission() {
    Call<CommissionMo> call = ServiceFactory.create(AccountService.class)
        .commissionDetail();
    RequestTracker.track(call);
    call.enqueue(new LoadingApiCallback<CommissionMo>() {
      @Override
      public void onSuccess(Call<CommissionMo> call,
          Response<CommissionMo> response) {
        commission.set(response.body());
      }
    });
  }

  public void onCommissionClick(View v) {
    // A value of 1 leads to cashCommission, which first needs a positive usable amount; any other
    // value calls addCommission.
    if (commission.get().getIsCommission() == 1) {
      // A usable amount of zero or less stops here with a toast and sends no request.
      if (commission.get().getUseAccount() <= 0) {
        ToastUtil.show("可支取佣金不足！");
      }
      else {
        ServiceFactory.create(AccountService.class)
            .cashCommission().enqueue(new LoadingApiCallback<HttpResult>() {
              @Override
              public void onSuccess(Call<HttpResult> call,
                  Response<HttpResult> response) {
                // Shows the server's message, then fetches again so the field reflects the change.
                ToastUtil.show(response.body().getResMsg());
                loadCommission();
              }
            });
      }
    }
    else {
      ServiceFactory.create(AccountService.class)
          .addCommission().enqueue(new LoadingApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call,
                Response<HttpResult> response) {
              ToastUtil.show(response.body().getResMsg());
              loadCommission();
            }
          });
    }
  }

  public void onShareClick(View v) {
    // The three share buttons share this handler and are told apart by view id; any other id does
    // nothing. Each target gets the app name, the share text, the icon and the commission URL.
    // Sina takes the image through withExtra, while both WeChat targets use withMedia.
    switch (v.getId()) {
      case R.id.share_pyq:
        new ShareAction(ActivityNav.currentActivity())
            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
            .setCallback(shareListener).withTitle(v.getContext()
                .getString(R.string.app_name))
            .withText(v.getContext()
                .getString(R.string.umeng_share_content))
            .withMedia(shareImage)
            .withTargetUrl(commission.get().getUrl())
            .share();
        break;

      case R.id.share_sina:
        new ShareAction(ActivityNav.currentActivity())
            .setPlatform(SHARE_MEDIA.SINA)
            .setCallback(shareListener)
            .withText(v.getContext().getString(R.string.umeng_share_content))
            .withTitle(
                v.getContext().getString(R.string.app_name))
            .withExtra(shareImage)
            .withTargetUrl(commission.get().getUrl())
            .share();
        break;

      case R.id.share_wechat:
        new ShareAction(ActivityNav.currentActivity())
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .setCallback(shareListener)
            .withText(v.getContext().getString(R.string.umeng_share_content))
            .withTitle(
                v.getContext().getString(R.string.app_name))
            .withMedia(shareImage)
            .withTargetUrl(commission.get().getUrl())
            .share();
        break;

      default:
        break;
    }
  }

  /**
   * Built once in the constructor and reused for every share.
   */
  private void initShareImage() {
    Context context = host.getRoot().getContext();
    shareImage = new UMImage(context,
        R.drawable.app_icon);
  }
}
