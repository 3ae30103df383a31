/*
 * Walks through a flexible product: the detail screen for uuid lc01, its list of investment
 * records, then the investment form, paid twice through the gateway. next builds whichever
 * activity the previous screen started. pay submits the form, plays the gateway page and hands its
 * result code back. The server's gateway-paid flag decides whether a payment moves money, so the
 * same steps are run first unpaid and then paid.
 */
package com.rd.hdjf.module.product.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;

import com.rd.hdjf.module.more.activity.RDWebViewAct;

import lendingserver.LendingServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.FlowDetailHost;
import unnamed.ProductFlowinvestmentActBinding;
import unnamed.TestServer;

@RunWith(RobolectricTestRunner.class)
public class FlowInvestTest {
    private final LendingServer server = TestServer.start();

    @After
    public void stop() {
        server.stop();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // Peeking waits without taking the intent off the queue; getNextStartedActivity then takes
        // it, and the requested type is built from it.
        TestServer.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /**
     * Submits the purchase, plays the gateway page and hands its answer back.
     */
    private static void pay(FlowInvestmentAct invest, ProductFlowinvestmentActBinding form) throws Exception {
        // Under Robolectric this moves the shadowed clock forward instead of blocking, so the
        // submit comes 1.5 s after whatever happened before it.
        SystemClock.sleep(1500);
        form.submitButton.performClick();
        ShadowActivity.IntentForResult started = shadowOf(invest).getNextStartedActivityForResult();
        RDWebViewAct gateway = Robolectric.buildActivity(RDWebViewAct.class, started.intent).setup().get();
        TestServer.browseGateway(gateway);
        // The gateway's result code goes back to the investment screen, since activities built
        // separately pass no result between them by themselves.
        shadowOf(invest).receiveResult(started.intent, shadowOf(gateway).getResultCode(), null);
    }

    @Test
    public void opensAFlowProductShowsItsRecordsAndBuysTwoCopies() throws Exception {
        TestServer.logIn();
        FlowDetailAct detail = Robolectric.buildActivity(FlowDetailAct.class,
                new Intent().putExtra("uuid", "lc01").putExtra("name", "灵活宝L01")).setup().get();
        FlowDetailHost host = TestServer.binding(detail);
        // The remaining-amount text is the sign that the detail request has answered.
        TestServer.await(() -> host.remainText.getText().toString().equals("91,000.00元"));
        assertEquals("灵活宝L01", host.titleBar.mAppBar.getTitle().toString());

        host.recordsButton.performClick();
        FlowInvestListAct records = next(detail, FlowInvestListAct.class);
        // the two demo users' investments in lc01
        TestServer.await(() -> TestServer.find(records.getWindow().getDecorView(), RecyclerView.class).getChildCount() == 2);

        host.investButton.performClick();
        FlowInvestmentAct invest = next(detail, FlowInvestmentAct.class);
        ProductFlowinvestmentActBinding form = TestServer.binding(invest);
        form.copiesEdit.setText("2");
        // Two copies show an amount of 200, which is 100 per copy.
        TestServer.await(() -> form.amountText.getText().toString().equals("投资金额 200元"));

        pay(invest, form);
        // The first payment runs without the paid flag, so the balance stays at the starting
        // 50,000.
        assertEquals(50000, server.balance(TestServer.PHONE), 0);

        server.setGatewayPaid(true);
        pay(invest, form);
        // After the paid purchase, the copies left drop to 908 and the balance to 50,000 − 200 =
        // 49,800.
        TestServer.await(() -> form.remainText.getText().toString().equals("剩余 908份"));
        assertEquals("可用余额 49,800.00元", form.balanceText.getText().toString());
        assertEquals(49800, server.balance(TestServer.PHONE), 0);
    }
}
