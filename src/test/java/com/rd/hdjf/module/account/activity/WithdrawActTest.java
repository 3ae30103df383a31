package com.rd.hdjf.module.account.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.rd.hdjf.module.more.activity.RDWebViewAct;
import com.rd.hdjf.utils.FormatUtils;

import lendingserver.LendingServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.AccountWithdrawBinding;
import unnamed.TestServer;

@RunWith(RobolectricTestRunner.class)
public class WithdrawActTest {
    private final LendingServer server = TestServer.start();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void overBalanceAndWrongCodeAreRefusedAndAValidWithdrawalIsPaidOut() throws Exception {
        TestServer.logIn();
        WithdrawAct act = Robolectric.buildActivity(WithdrawAct.class, new Intent()).setup().get();
        AccountWithdrawBinding page = TestServer.binding(act);
        View submit = page.mContentLayout.getChildAt(page.mContentLayout.getChildCount() - 1);
        TestServer.await(() -> page.getViewModel().rechargeInfo.get() != null);

        page.mCodeInput.setText("60000");
        assertEquals(50000, FormatUtils.toDouble(page.mCodeInput.getText()), 0);
        page.mCodeInput.setText("100");
        TestServer.await(() -> !page.hasPendingBindings());
        assertTrue(page.mTimeButton.isEnabled());
        page.mTimeButton.performClick();
        TestServer.await(() -> page.mTimeButton.isCounting());
        String code = server.smsCode(TestServer.PHONE);

        page.mAmountInput.setText(code.equals("000000") ? "111111" : "000000");
        submit.performClick();
        TestServer.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(act).getNextStartedActivityForResult());

        page.mAmountInput.setText(code);
        server.setGatewayPaid(true);
        submit.performClick();
        TestServer.await(() -> shadowOf(act).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(act).getNextStartedActivityForResult();
        RDWebViewAct web = Robolectric.buildActivity(RDWebViewAct.class, started.intent).setup().get();
        TestServer.browseGateway(web);
        shadowOf(act).receiveResult(started.intent, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        TestServer.await(() -> FormatUtils.toDouble(page.getViewModel().rechargeInfo.get().getUseMoney()) == 49900);
        assertEquals(49900, server.balance(TestServer.PHONE), 0);
    }
}
