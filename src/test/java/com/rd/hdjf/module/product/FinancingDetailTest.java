/*
 * Exercises a product detail screen against the lending server: its figures, the earnings
 * calculator dialog, the investment record list and the product information screen. It also checks
 * that the calculator and record taps do nothing before the detail has loaded. openDetail and
 * nextStarted are shared with the other product tests. nextStarted reads the application's shadow,
 * so it picks up an activity started from any screen and removes it from the queue.
 */
package com.rd.hdjf.module.product;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestServer.await;
import static unnamed.TestServer.byText;
import static unnamed.TestServer.find;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.rd.hdjf.module.product.activity.FinancingDetailAct;
import com.rd.hdjf.module.product.activity.InvestListAct;
import com.rd.hdjf.module.product.activity.ProductInfoAct;

import lendingserver.LendingServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CommonRecyclerViewBinding;
import unnamed.FinancingDetailModel;
import unnamed.ProductFinancingDetailActBinding;
import unnamed.TestServer;

/**
 * A product's detail, its calculator, its information and its investment records.
 */
@RunWith(RobolectricTestRunner.class)
public class FinancingDetailTest {
    private final LendingServer server = TestServer.start();

    @After
    public void stop() {
        server.stop();
    }

    static ProductFinancingDetailActBinding openDetail(String uuid) throws Exception {
        // The same uuid is also passed as the name extra. The wait ends once the view model holds
        // the loaded detail.
        FinancingDetailAct act = Robolectric.buildActivity(FinancingDetailAct.class,
                new Intent().putExtra("uuid", uuid).putExtra("name", uuid)).setup().get();
        ProductFinancingDetailActBinding binding = TestServer.binding(act);
        await(() -> binding.getViewModel().detail.get() != null);
        return binding;
    }

    private static String calculate(ProductFinancingDetailActBinding binding, String amount) {
        byText(binding.getRoot(), "收益计算器").performClick();
        EditText amountEdit = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class);
        amountEdit.setText(amount);
        // The result is read as the second child of the amount field's parent, so this depends on
        // the dialog's layout. It is read right after setText, with no wait.
        return ((TextView) ((ViewGroup) amountEdit.getParent()).getChildAt(1)).getText().toString();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static RecyclerView records(ProductFinancingDetailActBinding binding) throws Exception {
        ((View) byText(binding.getRoot(), "投资记录").getParent()).performClick();
        InvestListAct list = Robolectric.buildActivity(InvestListAct.class, nextStarted()).setup().get();
        CommonRecyclerViewBinding rows = TestServer.binding(list);
        // Waiting for listState to stop loading, rather than for a row count, lets an empty list
        // count as loaded, as dq01 below needs.
        await(() -> !rows.getViewModel().listState.isLoading());
        return rows.recyclerView;
    }

    @Test
    public void detailShowsItsFiguresCalculatesAndOpensInformationAndRecords() throws Exception {
        ProductFinancingDetailActBinding binding = openDetail("dq02");
        assertEquals("50000.00", binding.amountText.getText().toString());
        assertNotNull(byText(binding.getRoot(), "每月还息到期还本"));
        assertEquals("预计收益 187.50元", calculate(binding, "10000"));

        RecyclerView rows = records(binding);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertNotNull(byText(rows, "139****9000"));

        byText(binding.getRoot(), "产品信息").performClick();
        ProductInfoAct info = Robolectric.buildActivity(ProductInfoAct.class, nextStarted()).setup().get();
        View screen = info.getWindow().getDecorView();
        // Product information loads an H5 page whose URL carries the client and the product's
        // uuid.
        assertTrue(shadowOf(find(screen, WebView.class)).getLastLoadedUrl().endsWith("app/h5/borrow_info.html?client=android&uuid=dq02"));
        ((View) byText(screen, "借款人认证").getParent()).performClick();
        await(() -> byText(screen, "未认证") != null);
        assertNotNull(byText(screen, "李女士"));
        assertEquals(4, find(screen, RecyclerView.class).getAdapter().getItemCount());

        ProductFinancingDetailActBinding installments = openDetail("zq01");
        assertEquals("预计收益 264.13元", calculate(installments, "10000"));
        // dq01 has no investment records, so its list loads empty.
        assertEquals(0, records(openDetail("dq01")).getAdapter().getItemCount());
    }

    @Test
    public void calculatorAndRecordTapsWaitForTheDetail() throws Exception {
        ProductFinancingDetailActBinding binding = openDetail("dq02");
        Dialog shown = ShadowDialog.getLatestDialog();
        // A freshly built model has not fetched the detail. The assertions check that its
        // calculator and record actions add no dialog and start no activity.
        FinancingDetailModel unloaded = new FinancingDetailModel("dq02", binding);
        unloaded.showCalculator(binding.getRoot());
        unloaded.openInvestList(binding.getRoot());
        assertSame(shown, ShadowDialog.getLatestDialog());
        assertNull(nextStarted());
    }
}
