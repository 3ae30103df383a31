/*
 * Builds the account tab: a title bar without a back option, a login entry, and a three-column
 * grid of eight items. Each grid position maps to a screen, the withdraw check or sign out.
 * Whenever the tab resumes or is shown again, the login state decides whether the login entry or
 * the grid is visible.
 */
package com.rd.hdjf.module.account.fragment;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.hdjf.MyApplication;
import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseFragment;
import com.rd.hdjf.module.account.activity.CommissionAct;
import com.rd.hdjf.module.account.activity.MoneyRecordAct;
import com.rd.hdjf.module.account.activity.MyCouponAct;
import com.rd.hdjf.module.account.activity.MyFlowRecordAct;
import com.rd.hdjf.module.account.activity.TransferManageAct;
import com.rd.hdjf.module.account.activity.WithdrawAct;
import com.rd.hdjf.module.account.model.AccountGridMo;
import com.rd.hdjf.module.more.activity.LockStepAct;
import com.rd.hdjf.module.user.activity.LoginAct;
import com.rd.hdjf.network.api.PayService;
import com.rd.hdjf.payment.PayController;
import com.rd.hdjf.payment.RDPayment;
import com.rd.hdjf.payment.ToPaymentCheck;
import com.rd.hdjf.payment.ToPaymentMo;
import com.rd.hdjf.utils.ActivityNav;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.AccountHeadBinding;
import unnamed.AccountNavigator;
import unnamed.ItemBinder;
import unnamed.LoadingApiCallback;
import unnamed.RecyclerBindings;
import unnamed.RequestTracker;
import unnamed.ServiceFactory;

/**
 * The account tab: a grid of the account screens and sign out, or a login entry when logged out.
 */
public class AccountFrag extends BaseFragment {
    /**
     * Grid order: positions 0 to 6 line up with SCREENS, and position 7, the last, is sign out.
     */
    private static final int[] TITLES = {R.string.withdraw_title, R.string.account_records, R.string.account_flow,
            R.string.account_transfer, R.string.account_commission, R.string.account_coupon, R.string.account_lock, R.string.account_sign_out};
    /**
     * Colors cycle by position: item i takes COLORS[i % 4], so items 4 to 7 repeat the colors of
     * items 0 to 3.
     */
    private static final int[] COLORS = {R.color.app_color_principal, R.color.app_color_secondary, R.color.list_dark_blue, R.color.orange};
    /**
     * Has no entry for sign out, so its size, 7, is the position where the grid switches to
     * confirmSignOut. WithdrawAct sits at index 0 only for alignment, since position 0 goes
     * through toWithdraw instead.
     */
    private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(WithdrawAct.class, MoneyRecordAct.class,
            MyFlowRecordAct.class, TransferManageAct.class, CommissionAct.class, MyCouponAct.class, LockStepAct.class);
    private AccountHeadBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.account_head, container, false);
        binding.titleBar.mAppBar.setTitle(R.string.tab_account);
        // The account tab is a root page of the main screen, so its bar shows no back option.
        binding.titleBar.mAppBar.setBackOption(false);
        binding.loginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNav.start(LoginAct.class);
            }
        });
        List<AccountGridMo> items = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            items.add(new AccountGridMo(TITLES[i], ContextCompat.getDrawable(getActivity(), R.drawable.account_grid_icon),
                    ContextCompat.getColor(getActivity(), COLORS[i % COLORS.length])));
        }
        // With three columns, the eight items fill rows of 3, 3 and 2.
        binding.gridView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Every item uses the same icon drawable; only the title and the color differ.
        RecyclerBindings.setAdapter(binding.gridView, ItemBinder.create(18, R.layout.grid_account_item)
                .setOnItemClickListener(new ItemBinder.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (position == 0) {
                            toWithdraw();
                        } else if (position < SCREENS.size()) {
                            // The lock item goes to LockStepAct.entry() rather than to the
                            // LockStepAct class itself.
                            ActivityNav.start(SCREENS.get(position) == LockStepAct.class ? LockStepAct.entry() : SCREENS.get(position));
                        } else {
                            AccountNavigator.confirmSignOut();
                        }
                    }
                }), items);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // MainTabModel switches tabs by hiding and showing, which does not resume this fragment.
        // onHiddenChanged covers tab switches, and onResume covers coming back from another
        // activity such as login.
        showLoginState();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        showLoginState();
    }

    /**
     * 提现: the user's payment state first goes through the withdraw check, whose prompt leads to
     * the missing step; WithdrawAct opens only when it passes.
     */
    private void toWithdraw() {
        Call<ToPaymentMo> call = ServiceFactory.create(PayService.class).paymentState();
        // Registered with RequestTracker, whose cancel BaseActivity calls when the activity is
        // destroyed.
        RequestTracker.track(call);
        call.enqueue(new LoadingApiCallback<ToPaymentMo>() {
            @Override
            public void onSuccess(Call<ToPaymentMo> call, Response<ToPaymentMo> response) {
                if (RDPayment.getInstance().getPayController().toPayment(PayController.TPYE_WITHDRAW, response.body(), new ToPaymentCheck(null), true)) {
                    ActivityNav.start(WithdrawAct.class);
                }
            }
        });
    }

    /**
     * Shows the grid when logged in and the login entry otherwise; GONE also frees the space of
     * the hidden part.
     */
    private void showLoginState() {
        boolean login = MyApplication.getInstance().isLogin();
        binding.loginView.setVisibility(login ? View.GONE : View.VISIBLE);
        binding.gridView.setVisibility(login ? View.VISIBLE : View.GONE);
    }
}
