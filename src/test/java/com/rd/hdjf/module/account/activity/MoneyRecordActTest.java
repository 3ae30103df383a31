/*
 * Checks the money record screen against a freshly started lending server. An empty recharge tab
 * shows its prompt, a withdrawal made over HTTP shows up in the withdrawal tab, and an investment
 * row opens a detail screen with its rows. Each test logs in through TestServer, builds the
 * activity and selects a tab. It then polls with TestServer.await, because the lists fill
 * asynchronously from the server.
 */
package com.rd.hdjf.module.account.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.rd.hdjf.view.PageLoadingView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import lendingserver.LendingServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AccountInvestmentRecordItemBinding;
import unnamed.AccountWithdrawRecordItemBinding;
import unnamed.ServiceFactory;
import unnamed.TestServer;

@RunWith(RobolectricTestRunner.class)
public class MoneyRecordActTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server, which stop()
     * shuts down again.
     */
    private final LendingServer server = TestServer.start();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void noRechargeShowsThePromptAndAWithdrawalIsListed() throws Exception {
        TestServer.logIn();
        server.setGatewayPaid(true);
        // The withdrawal is seeded by calling the server directly, not through the app. The
        // session's Authorization header ties it to the logged-in user. With redirects off, the
        // Location header can be read; it ends in paid=true because the gateway was set to pay.
        HttpURLConnection cash = (HttpURLConnection) new URL(server.baseUrl() + "account/doCash.html?params="
                + URLEncoder.encode("{\"money\":\"100\"}", "UTF-8")).openConnection();
        cash.setInstanceFollowRedirects(false);
        cash.setRequestProperty("Authorization", ServiceFactory.sessionHeaders().get("Authorization"));
        assertTrue(cash.getHeaderField("Location").endsWith("paid=true"));

        MoneyRecordAct act = Robolectric.buildActivity(MoneyRecordAct.class, new Intent()).setup().get();
        View root = act.getWindow().getDecorView();
        PageLoadingView state = TestServer.find(root, PageLoadingView.class);
        // The recharge tab is the one shown first. With no recharge on record, the loading view
        // keeps a prompt instead of going away.
        TestServer.await(() -> state.getPrompt() != null);
        assertEquals("暂无充值记录", state.getPrompt());

        TabLayout tabs = TestServer.find(root, TabLayout.class);
        tabs.getTabAt(1).select();
        RecyclerView list = TestServer.find(root, RecyclerView.class);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        // Without a measure and layout pass the RecyclerView attaches no child views, so
        // getChildAt(0) would return null.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        AccountWithdrawRecordItemBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("提现成功", row.mStatusView.getText().toString());
        // Once a row is listed, the loading view is no longer shown.
        assertFalse(state.isShown());
    }

    @Test
    public void anInvestmentOpensItsDetailFromItsTab() throws Exception {
        TestServer.logIn();
        MoneyRecordAct act = Robolectric.buildActivity(MoneyRecordAct.class, new Intent()).setup().get();
        View root = act.getWindow().getDecorView();
        TestServer.find(root, TabLayout.class).getTabAt(2).select();
        RecyclerView list = TestServer.find(root, RecyclerView.class);
        // Four is the number of investments the server holds for this user, and the first row is
        // expected to be the newest.
        TestServer.await(() -> list.getAdapter().getItemCount() == 4);
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        AccountInvestmentRecordItemBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("the newest seeded investment first", "周期宝Z04", row.nameText.getText().toString());
        row.getRoot().performClick();

        // Robolectric records the started activity without launching it, so the detail is built by
        // hand from the recorded intent.
        RecordDetailAct detail = Robolectric.buildActivity(RecordDetailAct.class, shadowOf(act).getNextStartedActivity()).setup().get();
        RecyclerView rows = TestServer.find(detail.getWindow().getDecorView(), RecyclerView.class);
        TestServer.await(() -> rows.getAdapter().getItemCount() == 11);
        assertNotNull(TestServer.byText(rows, "周期宝Z04"));
        assertNotNull(TestServer.byText(rows, "还款中"));
    }
}
