/*
 * Invests in products from their detail screens against the lending server: with a red envelope
 * plus a rate-up voucher, with an experience voucher, and after the held red envelopes are
 * exchanged away. openInvest opens the invest page from the detail. choose and playGateway each
 * build the screen that the invest page started for a result and hand its result back. pay chains
 * the submit, the pay-password confirmation and the gateway. The server's balance and remaining
 * amount show whether money moved, which happens only once the gateway is set to pay.
 */
package com.rd.hdjf.module.product;

import static unnamed.TestServer.byText;
import static com.rd.hdjf.module.product.FinancingDetailTest.nextStarted;
import static com.rd.hdjf.module.product.FinancingDetailTest.openDetail;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestServer.await;
import static unnamed.TestServer.find;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.rd.hdjf.module.account.model.CouponMo;
import com.rd.hdjf.module.more.activity.RDWebViewAct;
import com.rd.hdjf.module.product.activity.ChoiceCouponAct;
import com.rd.hdjf.module.product.activity.ChoiceExpAct;
import com.rd.hdjf.module.product.activity.ChoiceUpAct;
import com.rd.hdjf.module.product.activity.InvestmentAct;
import com.rd.hdjf.network.api.ProductService;
import com.rd.hdjf.view.NoDoubleClickButton;

import lendingserver.LendingServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ProductFinancingDetailActBinding;
import unnamed.ProductInvestmentBinding;
import unnamed.ServiceFactory;
import unnamed.TestServer;

/**
 * Invest from a product's detail, with a red envelope and a rate-up or an experience voucher, through the gateway.
 */
@RunWith(RobolectricTestRunner.class)
public class InvestmentTest {
    private final LendingServer server = TestServer.start();

    @Before
    public void login() throws Exception {
        // Every test here needs the logged-in user, so login runs before each one.
        TestServer.logIn();
    }

    @After
    public void stop() {
        server.stop();
    }

    static ProductInvestmentBinding bindingOf(Activity activity) {
        return TestServer.binding(activity);
    }

    /**
     * Opens a product's invest page from its detail.
     */
    static InvestmentAct openInvest(String uuid) throws Exception {
        ProductFinancingDetailActBinding detail = openDetail(uuid);
        find(detail.getRoot(), NoDoubleClickButton.class).performClick();
        // A one-slot array lets the lambda keep the intent it polled, since a lambda cannot assign
        // a local. nextStarted removes what it returns, so the intent must be kept on the first
        // hit.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        return Robolectric.buildActivity(InvestmentAct.class, next[0]).setup().get();
    }

    /**
     * Picks the first voucher on the choice screen the tap opened and hands its answer back.
     */
    private static <T extends Activity> void choose(InvestmentAct invest, Class<T> screen) {
        // Takes the latest started-for-result intent from the invest page, so this must follow the
        // tap that opened the choice screen.
        Intent intent = shadowOf(invest).getNextStartedActivityForResult().intent;
        T choice = Robolectric.buildActivity(screen, intent).setup().get();
        RecyclerView list = find(choice.getWindow().getDecorView(), RecyclerView.class);
        list.getChildAt(0).performClick();
        byText(choice.getWindow().getDecorView(), "确定").performClick();
        // The choice screen was built separately from the invest page, so its result is passed
        // back by hand.
        shadowOf(invest).receiveResult(intent, shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
    }

    /**
     * Types the amount and taps the submit button.
     */
    private static void submit(ProductInvestmentBinding binding, String amount) {
        binding.amountEdit.setText(amount);
        binding.executePendingBindings();
        find(binding.getRoot(), Button.class).performClick();
    }

    /**
     * Plays the gateway page the screen opened and hands its answer back.
     */
    public static void playGateway(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        RDWebViewAct gateway = Robolectric.buildActivity(RDWebViewAct.class, intent).setup().get();
        // Public so that WithdrawActTest can play its account and bank-card gateway pages too.
        TestServer.browseGateway(gateway);
        shadowOf(from).receiveResult(intent, shadowOf(gateway).getResultCode(), shadowOf(gateway).getResultIntent());
    }

    /**
     * Submits, confirms the pay-password dialog and plays the gateway.
     */
    private static void pay(InvestmentAct invest, ProductInvestmentBinding binding) throws Exception {
        binding.executePendingBindings();
        find(binding.getRoot(), Button.class).performClick();
        // Idling lets the pay-password dialog appear before its positive button is taken from the
        // latest alert dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        playGateway(invest);
    }

    @Test
    public void investsWithAVoucherOnlyOnceTheGatewayHasPaid() throws Exception {
        InvestmentAct invest = openInvest("dq01");
        ProductInvestmentBinding binding = bindingOf(invest);
        submit(binding, "50");
        // 50 is not a whole multiple of the product's starting amount, and 6000 is over its 5000
        // limit.
        assertEquals("投资金额须为起投金额的整数倍", ShadowToast.getTextOfLatestToast());
        submit(binding, "6000");
        assertEquals("投资金额不能超过5000.0元", ShadowToast.getTextOfLatestToast());

        binding.amountEdit.setText("1000");
        binding.bonusText.performClick();
        choose(invest, ChoiceCouponAct.class);
        binding.upCouponText.performClick();
        choose(invest, ChoiceUpAct.class);
        binding.executePendingBindings();
        // Paying 990 for 1000 means the red envelope took 10 off.
        assertNotNull(byText(binding.getRoot(), "实付 990.00元"));
        assertNotNull(byText(binding.getRoot(), "预计收益 7.08元"));

        pay(invest, binding);
        // Without the gateway set to pay, nothing leaves the 50000 balance.
        assertEquals(50000, server.balance(TestServer.PHONE), 0);
        server.setGatewayPaid(true);
        // The same page is paid again and now succeeds: 50000 − 990 = 49010, with the envelope's
        // part not charged.
        pay(invest, binding);
        assertEquals(49010, server.balance(TestServer.PHONE), 0);
        assertEquals("19000.0", ServiceFactory.create(ProductService.class).investDetail("dq01").execute().body().getRemainAmount());
    }

    @Test
    public void investsAnExperienceVoucherAndTellsTheGatewaysOutcome() throws Exception {
        InvestmentAct invest = openInvest("dq02");
        ProductInvestmentBinding binding = bindingOf(invest);
        byText(binding.getRoot(), "选择体验券").performClick();
        choose(invest, ChoiceExpAct.class);
        binding.executePendingBindings();
        // The experience voucher sets the amount to 3000.
        assertNotNull(byText(binding.getRoot(), "3000"));
        assertNotNull(byText(binding.getRoot(), "预计收益 56.25元"));

        ProductService products = ServiceFactory.create(ProductService.class);
        pay(invest, binding);
        assertEquals("投资失败", ShadowToast.getTextOfLatestToast());
        // A failed gateway leaves dq02's remainder at 37000 and both experience vouchers still
        // available.
        assertEquals("37000.0", products.investDetail("dq02").execute().body().getRemainAmount());
        assertEquals(2, products.investInitialize("dq02").execute().body().getAvailableExperiences().size());
        server.setGatewayPaid(true);
        pay(invest, binding);
        assertEquals("投资成功", ShadowToast.getTextOfLatestToast());
        assertEquals(50000, server.balance(TestServer.PHONE), 0);
        // The paid experience voucher takes 3000 off the remainder (37000 → 34000) and uses up one
        // voucher, but leaves the balance untouched.
        assertEquals("34000.0", products.investDetail("dq02").execute().body().getRemainAmount());
        assertEquals(1, products.investInitialize("dq02").execute().body().getAvailableExperiences().size());
    }

    @Test
    public void aReloadHidesTheVouchersNoLongerHeld() throws Exception {
        ProductInvestmentBinding binding = bindingOf(openInvest("dq01"));
        for (CouponMo coupon : binding.getViewModel().investment.get().getAvailableRedEnvelopes()) {
            // Exchanging each available red envelope leaves the user holding none.
            ServiceFactory.create(ProductService.class).redEnvelopeExchange(coupon.getId()).execute();
        }
        binding.getViewModel().loadInvestInfo("dq01");
        // The reload is asynchronous, so the wait ends when the refreshed answer says red
        // envelopes can no longer be used.
        await(() -> !binding.getViewModel().investment.get().getCanUseRedCoupen());
        assertEquals(View.GONE, binding.bonusText.getVisibility());
        // Only the red envelope entry hides; the rate-up entry stays visible.
        assertEquals(View.VISIBLE, binding.upCouponText.getVisibility());
    }
}
