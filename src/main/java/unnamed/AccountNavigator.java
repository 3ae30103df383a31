/*
 * Static helpers for moving between logged-in and logged-out states and for showing confirmation
 * dialogs. Login paths store the token through saveSession, and sign-out paths run clearSession
 * before starting MainAct and finishing the current screen. Every dialog helper builds its dialog
 * with AlertDialogBuilder on the activity that ActivityNav reports as current. Confirm actions go
 * to the payment controller, to a ProductService request, or to an activity launch. The two
 * network helpers report back through a ResultCallback, or through an activity result when the
 * callback is null.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.rd.hdjf.MainAct;
import com.rd.hdjf.MyApplication;
import com.rd.hdjf.R;
import com.rd.hdjf.module.account.activity.PaymentAccountAct;
import com.rd.hdjf.module.account.activity.PwdManageAct;
import com.rd.hdjf.module.account.model.TransferingMo;
import com.rd.hdjf.module.user.activity.ForgetAct;
import com.rd.hdjf.module.user.model.OauthTokenMo;
import com.rd.hdjf.network.api.ProductService;
import com.rd.hdjf.network.entity.HttpResult;
import com.rd.hdjf.payment.PayController;
import com.rd.hdjf.payment.RDPayment;
import com.rd.hdjf.utils.ActivityNav;
import com.rd.hdjf.utils.ResultCallback;
import com.rd.hdjf.utils.ToastUtil;
import com.rd.hdjf.view.dialog.AlertDialogBuilder;
import com.rd.hdjf.view.lock.LockPatternCache;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class AccountNavigator {

    // 确定后跳转到首页
    public static void enterMainAfterLogin(OauthTokenMo tokenMo) {
        // The activity is captured before the session is saved and MainAct is started, so that the
        // screen that was in front is the one finished afterwards.
        final Activity activity = ActivityNav.currentActivity();

        saveSession(tokenMo);

        Intent intent = new Intent();
        intent.setClass(activity, MainAct.class);
        // Both extras are set to true here, while the other return-to-main paths set only isShow.
        intent.putExtra("isShow", true);
        intent.putExtra("isUpdata", true);
        ActivityNav.startWithIntent(MainAct.class, intent);
        ActivityNav.finish(activity);
    }

    // 确定后刷新页面
    public static void refreshLogin(OauthTokenMo tokenMo) {
        // Unlike enterMainAfterLogin, no new MainAct is started: finishing the current screen
        // shows whatever activity lies beneath it.
        Activity activity = ActivityNav.currentActivity();
        saveSession(tokenMo);
        ActivityNav.finish(activity);
    }
//确定退出

    public static void confirmSignOut() {
        // Declared final so that the anonymous click listener below can use it once the dialog is
        // confirmed.
        final Activity activity = ActivityNav.currentActivity();
        String signOutTip = activity.getString(R.string.person_info_sign_out_prompt);
        createDialog(activity, signOutTip, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                // clearLock is false, so signing out here keeps the gesture lock data stored for
                // the user.
                signOutToMain(activity, true, false);
            }
        }, null);
    }

    /**
     * Clears the session, including the gesture lock data, before the message is shown; the
     * message dialog cannot be cancelled and its confirm button leads back to main.
     */
    public static void showLockPatternError() {
        final Activity activity = ActivityNav.currentActivity();
        AccountNavigator.clearSession(true);
        AccountNavigator.showMessage(activity, activity.getString(R.string.lock_pattern_error3));
    }

    // 清除登录session，并返回首页
    public static void signOutToMain(Activity activity, boolean isShow, boolean clearLock) {
        AccountNavigator.clearSession(clearLock);
        AccountNavigator.goToMainWith(activity, isShow);
    }

    // 返回首页
    public static void goToMain(Activity activity, boolean isShow, boolean showLogoutMessage) {
        // Delegates to goToMainWith, passing only isShow on.
        goToMainWith(activity, isShow);
    }

    // 保存token，清除首页未登录UI
    public static void saveSession(OauthTokenMo tokenMo) {
        // The token is stored first, then the app-wide logged-in flag is set, then the logged-out
        // UI state is cleared; clearSession undoes these steps.
        DataManager.getInstance().save(OauthTokenMo.class, tokenMo);
        MyApplication.getInstance().setLoggedIn(true);
        LoginStateManager.getInstance().setLoggedOutUi(false);
    }

    // 清除保存的token，手势密码，更新首页UI
    private static void clearSession(boolean clearLock) {
        if (clearLock) {
            OauthTokenMo tokenMo = DataManager.getInstance().load(OauthTokenMo.class);
            DataManager.getInstance().removeForKey(LockPatternCache.class, tokenMo.getUserId());
        }

        DataManager.getInstance().remove(OauthTokenMo.class);
        MyApplication.getInstance().setLoggedIn(false);
        // Leaves LoginStateManager in its reset state, as opposed to the setLoggedOutUi(false)
        // call made by saveSession.
        LoginStateManager.getInstance().reset();
    }

    /**
     * No class is set on the intent; the target is passed to startWithIntent as MainAct.class, and
     * isShow is the only extra.
     */
    private static void goToMainWith(Activity activity, boolean isShow) {
        Intent intent = new Intent();
        intent.putExtra("isShow", isShow);
        ActivityNav.startWithIntent(MainAct.class, intent);
        ActivityNav.finish(activity);
    }

    public static void showMessageThenSignOut(String message, final boolean clearLock) {
        final Activity activity = ActivityNav.currentActivity();
        // Only the confirm button signs out; cancel just closes the dialog and leaves the session
        // in place.
        AccountNavigator.createDialog(activity, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                AccountNavigator.signOutToMain(activity, true, clearLock);
            }
        }, null);
    }

    public static void showMessageThenMain(String message, final boolean clearLock) {
        // The session is cleared before the dialog appears, so the user is already logged out
        // while the message is on screen.
        LoginStateManager.getInstance().reset();
        clearSession(clearLock);

        final Activity activity = ActivityNav.currentActivity();
        // The return to main runs from the dismiss listener rather than from a click listener, so
        // closing the dialog in any way leads to main with isShow false.
        AccountNavigator.createSimpleDialog(activity, message, null, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                AccountNavigator.goToMainWith(activity, false);
            }
        });
    }

//确定找回密码
    public static void showForgetPwdDialog(String message, final boolean clearLock) {
        final Activity activity = ActivityNav.currentActivity();
        // createCancelDialog puts the listener on the negative button, which is labelled with the
        // find-password text. Tapping it opens ForgetAct, and the confirm button only closes the
        // dialog.
        createCancelDialog(activity, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                ActivityNav.start(ForgetAct.class);
            }
        }, null);
    }
/*实名验证*/
    public static void showRealnameDialog(final Fragment fragment) {
        AccountNavigator.showDialogRes(R.string.account_realname_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                Intent intent = new Intent();
                // Without a fragment, the activity is started through ActivityNav with request
                // code 16. With a fragment, the fragment's own startActivityForResult is used, so
                // the result is delivered to that fragment's onActivityResult.
                if (null == fragment) {
                    ActivityNav.startActivityForResult(PaymentAccountAct.class, intent, 16);
                } else {
                    intent.setClass(fragment.getActivity(), PaymentAccountAct.class);
                    fragment.startActivityForResult(intent, 16);
                }
            }
        });
    }
//授权验证
    public static void showAuthorizeDialog(final Fragment fragment, final String authorizeType) {
        AccountNavigator.showDialogRes(R.string.account_authorize_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                // Runs the authorisation payment flow with the fragment and type captured when the
                // dialog was shown.
                payAuthorize(fragment, authorizeType);
            }
        });
    }

    public static void showAuthorizeDialogNoFragment(String authorizeType) {
        // Passes a null fragment, so payAuthorize gives doPayment a null fragment.
        AccountNavigator.showAuthorizeDialog(null, authorizeType);
    }
//撤销转让
    public static void showRecallDialog(final String id, final ResultCallback<Boolean> callback) {
        AccountNavigator.showDialogRes(R.string.transfer_recall_dialog, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                // The bond id and callback come from the enclosing call; the request is sent only
                // after the user confirms.
                stopBondAndNotify(id, callback);
            }
        });
    }

    // 使用钱劵对话框
    public static void showCouponDialog(final String couponId, final ResultCallback<Boolean> callback) {
        AccountNavigator.showDialogRes(R.string.coupon_exchange_dialog, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                exchangeCoupon(couponId, callback);
            }
        });
    }

    // 绑卡验证
    public static void showBankDialog(final Fragment fragment) {
        AccountNavigator.showDialogRes(R.string.account_bank_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                // Starts the bind-card flow through the shared payment controller, with no extra
                // data and a null final argument.
                RDPayment.getInstance().getPayController().doPayment(fragment, PayController.TPYE_BINDCARD, null, null);
            }
        });
    }

    // 设置支付密码对话框
    public static void showPasswordDialog(final Fragment fragment) {
        showDialogRes(R.string.account_pswd_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                // With a fragment, the result for request code 24 goes back to that fragment.
                // Without one, PwdManageAct is started with no result expected.
                if (null != fragment) {
                    Intent intent = new Intent(fragment.getActivity(), PwdManageAct.class);
                    fragment.startActivityForResult(intent, 24);
                } else {
                    ActivityNav.start(PwdManageAct.class);
                }
            }
        });
    }

    public static void showDialogRes(int msgId, DialogInterface.OnClickListener okListener) {
        Activity activity = ActivityNav.currentActivity();
        // msgId must be a string resource id, because it is resolved with getString on the current
        // activity.
        String message = activity.getString(msgId);
        AccountNavigator.createDialog(activity, message, okListener, null);
    }

    public static void showDialog(String message, DialogInterface.OnClickListener okListener) {
        AccountNavigator.createDialog(ActivityNav.currentActivity(), message, okListener, null);
    }

    /**
     * Builds a two-button dialog: the negative button, labelled cancel, only closes it, and the
     * positive button runs okListener. A null dismissListener is passed straight to
     * setOnDismissListener.
     */
    public static void createDialog(Activity activity, String message, DialogInterface.OnClickListener okListener, DialogInterface.OnDismissListener dismissListener) {
        Dialog confirmDialog = new AlertDialogBuilder(activity)
                .setMessage(message)
                .setTextColor(activity.getResources().getColor(R.color.app_color_usermonetcoler))
                .setNegativeButton(activity.getString(R.string.cancel), null)
                .setPositiveButton(activity.getString(R.string.confirm), okListener)
                .create();
        confirmDialog.setOnDismissListener(dismissListener);
        confirmDialog.show();
    }
    /**
     * Same layout as createDialog with the button roles swapped: okListener sits on the negative
     * button and the positive confirm button has no listener.
     */
    public static void createCancelDialog(Activity activity, String message, DialogInterface.OnClickListener okListener, DialogInterface.OnDismissListener dismissListener) {
        Dialog confirmDialog = new AlertDialogBuilder(activity)
                .setMessage(message)
                .setTextColor(activity.getResources().getColor(R.color.app_color_usermonetcoler))
                .setNegativeButton(activity.getString(R.string.cancel_findpwd), okListener)
                .setPositiveButton(activity.getString(R.string.confirm),null)
                .create();
        confirmDialog.setOnDismissListener(dismissListener);
        confirmDialog.show();
    }
    /**
     * Builds a dialog with a single confirm button; callers that pass a null okListener rely on
     * the dismiss listener instead.
     */
    public static void createSimpleDialog(Activity activity, String message, DialogInterface.OnClickListener okListener, DialogInterface.OnDismissListener dismissListener) {
        Dialog confirmDialog = new AlertDialogBuilder(activity)
                .setMessage(message)
                .setTextColor(activity.getResources().getColor(R.color.app_color_usermonetcoler))
                .setPositiveButton(activity.getString(R.string.confirm), okListener)
                .create();
        confirmDialog.setOnDismissListener(dismissListener);
        confirmDialog.show();
    }

    public static void showMessage(final Activity activity, String message) {
        // setCancelable(false) and setCanceledOnTouchOutside(false) mean the back key and outside
        // taps cannot close the dialog, so confirm, which returns to main, is the way out.
        new AlertDialogBuilder(activity)
                .setMessage(message)
                .setCancelable(false).setCanceledOnTouchOutside(false)
                .setTextColor(activity.getResources().getColor(R.color.app_color_usermonetcoler))
                .setPositiveButton(activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        AccountNavigator.goToMain(activity, true, true);
                    }
                }).create().show();
    }

    private static void payAuthorize(Fragment fragment, String authorizeType) {
        // The payment controller receives a map holding the authorisation type under "type" and
        // on_off set to true.
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("type", authorizeType);
        data.put("on_off", true);
        RDPayment.getInstance().getPayController().doPayment(fragment, PayController.TPYE_AUTH, data, null);
    }

    private static void stopBondAndNotify(String id, final ResultCallback<Boolean> callback) {
        // Only onSuccess is overridden here, so failures are left to LoadingApiCallback's own
        // handling.
        ServiceFactory.create(ProductService.class).stopBond(id).enqueue(new LoadingApiCallback<TransferingMo>() {
            @Override
            public void onSuccess(Call<TransferingMo> call, Response<TransferingMo> response) {
                // With no callback, result code 7 and an empty intent are returned to the current
                // activity through ActivityNav. Otherwise the callback receives (0, true).
                if (callback == null) {
                    Intent intent = new Intent();
                    ActivityNav.returnResult(ActivityNav.currentActivity(), 7, intent);
                } else {
                    callback.onResult(0, true);
                }
            }
        });
    }

    private static void exchangeCoupon(String id, final ResultCallback<Boolean> callback) {
        // callback is used in both branches without a null check, so callers must always supply
        // one.
        ServiceFactory.create(ProductService.class).redEnvelopeExchange(id).enqueue(new LoadingApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // The server's message from the response body is shown as a toast before the
                // caller is told the exchange succeeded.
                ToastUtil.show(response.body().getResMsg());
                callback.onResult(0, true);
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable e) {
                // The base failure handling runs first, and then the caller receives (0, false).
                super.onFailure(call, e);
                callback.onResult(0, false);
            }
        });
    }
}
