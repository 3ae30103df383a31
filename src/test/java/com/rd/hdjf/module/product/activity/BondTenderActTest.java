/*
 * Drives bond buying against a local lending server that each test starts and then stops. The
 * first test finds a bond through the product service and opens its detail screen. It follows the
 * lend button into the tender form, checks the minimum-amount refusal, pays through the gateway
 * web screen, and reads back the bond's remainder and the buyer's balance. The second test builds
 * the tender form straight from extras, with no server calls, and checks that a remainder below
 * the minimum is still submitted.
 */
package com.rd.hdjf.module.product.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import com.rd.hdjf.module.more.activity.RDWebViewAct;
import com.google.gson.Gson;
import com.rd.hdjf.module.product.model.BondMo;
import com.rd.hdjf.module.product.model.BondTenderMo;
import com.rd.hdjf.module.product.model.CreditorMo;
import com.rd.hdjf.network.api.ProductService;

import lendingserver.LendingServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.BondDetailViewHolder;
import unnamed.BondTenderBinding;
import unnamed.ServiceFactory;
import unnamed.TestServer;

@RunWith(RobolectricTestRunner.class)
public class BondTenderActTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own server; stop()
     * shuts it down so the next test starts clean.
     */
    private final LendingServer server = TestServer.start();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void buysPartOfABondAfterRefusingAnAmountBelowTheMinimum() throws Exception {
        TestServer.logIn();
        ProductService products = ServiceFactory.create(ProductService.class);
        CreditorMo bond = null;
        // The loop keeps the last bond whose name has the prefix; if none matches, bond stays null
        // and building the intent throws a NullPointerException.
        for (CreditorMo b : products.bondList(1).execute().body().getList()) {
            bond = b.getName().startsWith("长期宝C01") ? b : bond;
        }
        Intent intent = new Intent().putExtra("id", bond.getId()).putExtra("uuid", bond.getUuid()).putExtra("name", bond.getName());
        Activity detail = Robolectric.buildActivity(BondDetailAct.class, intent).setup().get();
        BondDetailViewHolder detailBinding = TestServer.binding(detail);
        // A one-element array lets the await lambda keep the intent it catches, because locals
        // used in a lambda must be effectively final.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // The lend button is clicked only once the detail request has filled the amount text,
        // which shows 12,000 both offered and left.
        TestServer.await(() -> detailBinding.amountText.getText().toString().equals("转让金额 12,000.00元，剩余可投 12,000.00元"));
        detailBinding.lendButton.performClick();
        TestServer.await(() -> (started[0] = shadowOf(detail).getNextStartedActivityForResult()) != null);

        Activity tender = Robolectric.buildActivity(BondTenderAct.class, started[0].intent).setup().get();
        BondTenderBinding form = TestServer.binding(tender);
        form.amountEdit.setText("50");
        form.submitButton.performClick();
        assertEquals("投资金额不能少于100.0元", ShadowToast.getTextOfLatestToast());
        form.amountEdit.setText("1000");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        form.submitButton.performClick();
        Intent gateway = shadowOf(tender).getNextStartedActivityForResult().intent;
        Activity web = Robolectric.buildActivity(RDWebViewAct.class, gateway).setup().get();
        // Without this flag the gateway leaves the balance unchanged, as the unpaid first purchase
        // in FlowInvestTest shows.
        server.setGatewayPaid(true);
        TestServer.browseGateway(web);
        // The web screen's result code is handed to the tender screen by hand, because the two
        // activities were built separately and no result passes between them by itself.
        shadowOf(tender).receiveResult(gateway, shadowOf(web).getResultCode(), null);

        BondMo after = products.bondDetail(bond.getUuid(), bond.getId()).execute().body();
        // The remainder is 12,000 − 1,000 = 11,000; the balance is 50,000 − 1,000 × 0.995 =
        // 49,005.
        assertEquals(11000, Double.parseDouble(after.getRemainAmount()), 0.001);
        assertEquals(50000 - 1000 * 0.995, server.balance(TestServer.PHONE), 0.001);
    }

    @Test
    public void theWholeRemainderBelowTheMinimumIsBoughtThoughNotAMultipleOfTen() {
        Gson gson = new Gson();
        // The bond has 55 left against a minimum of 100, and the form starts at 55, so submitting
        // must go ahead even though 55 is below the minimum and not a multiple of ten.
        Intent intent = new Intent().putExtra("id", "9").putExtra("uuid", "bond9").putExtra("borrowId", "3")
                .putExtra("bonddetail", gson.fromJson("{remainAmount:'55',minBondMoney:100,borrowRepayType:'1'}", BondMo.class))
                .putExtra("bondtenderdetail", gson.fromJson("{accountWait:55,minBondMoney:100,useMoney:1000,amount:55,sessionId:'s9'}", BondTenderMo.class));
        Activity tender = Robolectric.buildActivity(BondTenderAct.class, intent).setup().get();
        ((BondTenderBinding) TestServer.binding(tender)).submitButton.performClick();
        // Checking the started component shows that submit went to the gateway web screen instead
        // of stopping with a refusal toast.
        assertEquals(RDWebViewAct.class.getName(), shadowOf(tender).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
