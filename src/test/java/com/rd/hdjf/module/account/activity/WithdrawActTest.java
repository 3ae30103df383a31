/*
 * Covers the withdraw screen and the checks that lead to it. One test types amounts before and
 * after the balance loads, sees an amount over the balance cut back and a wrong SMS code refused,
 * then pays out through the gateway page and sees the balance fall. The other registers a new user
 * and walks from the account tab through the funds-account and bank-card prompts, each answered
 * with the gateway, until WithdrawAct opens. The prompt helper ties these steps together: it taps
 * the withdraw entry and returns the message of the dialog it answers.
 */
package com.rd.hdjf.module.account.activity;

import static com.rd.hdjf.module.product.InvestmentTest.playGateway;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.Button;

import com.rd.hdjf.MainAct;
import com.rd.hdjf.module.more.activity.RDWebViewAct;
import com.rd.hdjf.module.user.model.dto.RegisterDTO;
import com.rd.hdjf.network.api.UserService;
import com.rd.hdjf.utils.FormatUtils;

import lendingserver.LendingServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AccountNavigator;
import unnamed.AccountWithdrawBinding;
import unnamed.MainTabActBinding;
import unnamed.ServiceFactory;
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
        WithdrawAct act;
        AccountWithdrawBinding page;
        // Holding the server's monitor keeps the balance reply back, so both texts are set before
        // the page has the balance.
        synchronized (server) {
            // typed before the balance has come: a lone decimal point, then an amount
            act = Robolectric.buildActivity(WithdrawAct.class, new Intent()).setup().get();
            page = TestServer.binding(act);
            page.mAmountInput.setText(".");
            page.mAmountInput.setText("100");
        }
        View submit = page.mContentLayout.getChildAt(page.mContentLayout.getChildCount() - 1);
        TestServer.await(() -> page.getViewModel().rechargeInfo.get() != null);

        page.mAmountInput.setText("60000");
        // 60000 is cut to 50000, the user's balance, which the payout of 100 later brings down to
        // 49900.
        assertEquals(50000, FormatUtils.toDouble(page.mAmountInput.getText()), 0);
        page.mAmountInput.setText("100");
        // Waiting for pending bindings lets the amount reach the code button's enabled state
        // before it is checked.
        TestServer.await(() -> !page.hasPendingBindings());
        assertTrue(page.mTimeButton.isEnabled());
        page.mTimeButton.performClick();
        TestServer.await(() -> page.mTimeButton.isCounting());
        String code = server.smsCode(TestServer.PHONE);

        // Picks a six-digit code that is sure to differ from the real one: 111111 when the real
        // code is 000000, otherwise 000000.
        page.mCodeInput.setText(code.equals("000000") ? "111111" : "000000");
        submit.performClick();
        TestServer.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code opens no gateway page.
        assertNull(shadowOf(act).getNextStartedActivityForResult());

        page.mCodeInput.setText(code);
        server.setGatewayPaid(true);
        submit.performClick();
        // peek leaves the entry in the queue, so the next line can still take it.
        TestServer.await(() -> shadowOf(act).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(act).getNextStartedActivityForResult();
        RDWebViewAct web = Robolectric.buildActivity(RDWebViewAct.class, started.intent).setup().get();
        TestServer.browseGateway(web);
        // The two activities were built separately, so the web page's result is handed back to
        // WithdrawAct by hand.
        shadowOf(act).receiveResult(started.intent, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        // 50000 − 100 = 49900, checked both on the screen's figure and on the server.
        TestServer.await(() -> FormatUtils.toDouble(page.getViewModel().rechargeInfo.get().getUseMoney()) == 49900);
        assertEquals(49900, server.balance(TestServer.PHONE), 0);
    }

    @Test
    public void aNewUserIsLedFromTheAccountTabThroughEachMissingStepToWithdrawAct() throws Exception {
        // A fresh phone number, so the user starts with none of the withdraw steps done.
        String phone = "13712345678";
        UserService users = ServiceFactory.create(UserService.class);
        users.getRegisterCode(phone).execute();
        // Registration takes the password Base64-encoded and the SMS code the server just issued.
        // The returned session is saved so that later calls run logged in.
        AccountNavigator.saveSession(users.doRegister(new RegisterDTO(phone, Base64.encodeToString("pwd12345".getBytes(), Base64.DEFAULT), server.smsCode(phone), null, null)).execute().body());
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        MainTabActBinding tabs = TestServer.binding(main);
        tabs.tab3.performClick();
        // Idling the main looper lets the tab switch finish, so the withdraw entry is in the view
        // tree.
        shadowOf(Looper.getMainLooper()).idle();
        View withdraw = TestServer.byText(tabs.getRoot(), "提现");

        // Answering the funds-account prompt with the negative button opens nothing; the positive
        // answer below opens PaymentAccountAct for a result.
        assertEquals("请先开通资金账户", prompt(withdraw, DialogInterface.BUTTON_NEGATIVE));
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertEquals("请先开通资金账户", prompt(withdraw, DialogInterface.BUTTON_POSITIVE));
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        PaymentAccountAct account = Robolectric.buildActivity(PaymentAccountAct.class, opened).setup().get();
        TestServer.find(account.getWindow().getDecorView(), Button.class).performClick();
        server.setGatewayPaid(true);
        // With the gateway set to pay, playing the page opened by the account screen completes it
        // and finishes that screen.
        playGateway(account);
        assertTrue(account.isFinishing());

        assertEquals("请先绑定银行卡", prompt(withdraw, DialogInterface.BUTTON_POSITIVE));
        // The bank-card prompt's gateway page is started from MainAct, so it is played from there.
        playGateway(main);
        withdraw.performClick();
        // With both steps done, the entry starts WithdrawAct with a plain start rather than for a
        // result.
        TestServer.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        WithdrawAct act = Robolectric.buildActivity(WithdrawAct.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AccountWithdrawBinding page = TestServer.binding(act);
        TestServer.await(() -> page.getViewModel().rechargeInfo.get() != null);
        assertEquals(1, page.getViewModel().rechargeInfo.get().getBankCardList().size());
    }

    /**
     * Taps the entry, waits for the check's prompt, answers it with the button and returns its text.
     */
    private static String prompt(View entry, int button) throws InterruptedException {
        // Remembering the dialog shown before the tap lets the wait ignore an old dialog.
        // ProgressDialog is an AlertDialog subclass, so a progress dialog shown during the check
        // is skipped too.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        entry.performClick();
        TestServer.await(() -> ShadowAlertDialog.getLatestAlertDialog() != before && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        // Idling runs the work posted by the button, such as starting the next screen, before the
        // caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(dialog).getMessage().toString();
    }
}
