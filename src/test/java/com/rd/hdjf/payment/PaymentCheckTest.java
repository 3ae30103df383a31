/*
 * prompt runs the pay controller's toPayment check with a ToPaymentCheck and compares the latest
 * alert dialog from before and after, so a prompt is counted only when a new dialog appears. The
 * first test fills in a ToPaymentMo one field at a time and watches the missing step named in each
 * prompt change. The second logs in, marks the gateway as paid, and uses playGateway from
 * InvestmentTest to finish the recharge and open-account screens.
 */
package com.rd.hdjf.payment;

import static com.rd.hdjf.module.product.InvestmentTest.playGateway;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestServer.find;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.rd.hdjf.R;
import com.rd.hdjf.module.account.activity.PaymentAccountAct;
import com.rd.hdjf.module.account.activity.RechargeAct;

import lendingserver.LendingServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.TestServer;

/**
 * The payment pre-checks and the prompts ToPaymentCheck shows for them, and the screens that hand
 * the account's own steps to the gateway.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentCheckTest {
    private final LendingServer server = TestServer.start();

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The prompt the check shows, or null for none.
     */
    private static String prompt(int type, ToPaymentMo account, boolean passes) {
        // ShadowAlertDialog keeps the last dialog across calls, so a new prompt can only be told
        // from an old one by comparing the objects themselves.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(passes, RDPayment.getInstance().getPayController().toPayment(type, account, new ToPaymentCheck(null), true));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // An unchanged dialog object means no prompt was shown, which gives null.
        return dialog == before ? null : shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void eachFailedPreCheckPromptsForTheMissingStep() {
        Activity screen = Robolectric.buildActivity(RechargeAct.class).setup().get();
        ToPaymentMo account = new ToPaymentMo();
        // With a null check and a false last argument, the empty account fails without showing any
        // dialog.
        assertFalse(RDPayment.getInstance().getPayController().toPayment(PayController.TPYE_RECHARGE, account, null, false));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("请先开通资金账户", prompt(PayController.TPYE_WITHDRAW, account, false));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is idled so the start posted by the confirm button runs before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PaymentAccountAct.class.getName(), shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // Each field that is set moves the check on to the next missing step: real name first,
        // then a bank card for a withdrawal, while the auth type still asks for authorisation.
        account.setRealNameStatus(true);
        assertEquals("请先绑定银行卡", prompt(PayController.TPYE_WITHDRAW, account, false));
        assertEquals("请先完成授权", prompt(PayController.TPYE_AUTH, account, false));
        account.setBankCardCount(1);
        // The gateway asks for the pay password itself, so a missing one stops nothing.
        assertNull(prompt(PayController.TPYE_WITHDRAW, account, true));
        assertNull(prompt(PayController.TPYE_INVEST, account, true));
    }

    @Test
    public void accountScreensHandTheirStepsToTheGateway() throws Exception {
        TestServer.logIn();
        server.setGatewayPaid(true);
        RechargeAct recharge = Robolectric.buildActivity(RechargeAct.class).setup().get();
        ((EditText) recharge.findViewById(R.id.recharge_money)).setText("500");
        find(recharge.getWindow().getDecorView(), Button.class).performClick();
        playGateway(recharge);
        assertEquals(50500, server.balance(TestServer.PHONE), 0);
        assertTrue(recharge.isFinishing());

        PaymentAccountAct account = Robolectric.buildActivity(PaymentAccountAct.class).setup().get();
        find(account.getWindow().getDecorView(), Button.class).performClick();
        // Peeking leaves the started intent in place for playGateway to take.
        assertTrue(shadowOf(account).peekNextStartedActivityForResult().intent.getStringExtra("url").contains("realnameIdentify.html"));
        playGateway(account);
        // The account screen ends with RESULT_OK after the gateway answers.
        assertEquals(Activity.RESULT_OK, shadowOf(account).getResultCode());
    }
}
