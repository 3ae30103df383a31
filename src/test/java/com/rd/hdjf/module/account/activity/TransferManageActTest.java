/*
 * Drives transfer management against the lending server. A saleable bond is put up for transfer
 * through BondTransferAct, appears on the selling tab, and is recalled through TransferDetailAct
 * until the selling tab is empty again. The tab helper opens a new management screen on each call,
 * so every check sees a fresh load. confirm answers whichever alert dialog came last. A separate
 * test builds the detail screen from a sold transfer passed in the intent.
 */
package com.rd.hdjf.module.account.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.rd.hdjf.module.account.model.TransferedMo;
import com.rd.hdjf.view.PageLoadingView;

import java.time.Duration;

import lendingserver.LendingServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.BondEditBinding;
import unnamed.CommonViewPagerBinding;
import unnamed.TestServer;
import unnamed.TransferDetailActBinding;

@RunWith(RobolectricTestRunner.class)
public class TransferManageActTest {
    private final LendingServer server = TestServer.start();

    @After
    public void stop() {
        server.stop();
    }

    /**
     * A list tab of a newly opened transfer management, once loaded.
     */
    private static RecyclerView tab(int page, int rows) throws InterruptedException {
        // Each call builds its own TransferManageAct, so lists are reloaded rather than reused
        // from an earlier call.
        CommonViewPagerBinding tabs = TestServer.binding(Robolectric.buildActivity(TransferManageAct.class).setup().get());
        tabs.viewPager.setCurrentItem(page);
        View root = tabs.getAdapter().getItem(page).getView();
        RecyclerView list = TestServer.find(root, RecyclerView.class);
        PageLoadingView state = TestServer.find(root, PageLoadingView.class);
        // Loaded means the row count matches and the loading view is either gone or shows its
        // prompt. The second condition keeps the wait going while the loading view is visible
        // without a prompt, which matters when rows is 0.
        TestServer.await(() -> list.getAdapter().getItemCount() == rows && (state.getVisibility() == View.GONE || state.getPrompt() != null));
        return list;
    }

    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void putsABondUpForTransferSeesItSellingAndRecallsIt() throws Exception {
        TestServer.logIn();
        RecyclerView saleable = tab(0, 4);
        saleable.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The list's context is the management activity, whose shadow holds the intent started by
        // the row tap.
        Intent opened = shadowOf((Activity) saleable.getContext()).getNextStartedActivity();
        Activity sell;
        BondEditBinding form;
        // Holding the server's monitor keeps its reply waiting until the block ends, so every
        // input below happens before the page has the bond's terms.
        synchronized (server) {
            // the answer is held back: typing and taps before the bond's terms come change nothing
            sell = Robolectric.buildActivity(BondTransferAct.class, opened).setup().get();
            form = TestServer.binding(sell);
            form.moneyInput.setText("100");
            form.aprIncreaseButton.performClick();
            form.agreementText.performClick();
            form.submitButton.performClick();
        }
        // A value of 0.00 once the terms arrive confirms that the increase tapped inside the block
        // was not applied.
        TestServer.await(() -> "0.00".equals(form.aprInput.getText().toString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        form.aprIncreaseButton.performClick();
        form.aprIncreaseButton.performClick();
        // Each tap adds 0.10, so two taps from 0.00 give 0.20.
        assertEquals("0.20", form.aprInput.getText().toString());
        form.submitButton.performClick();
        confirm();
        TestServer.await(sell::isFinishing);
        assertEquals(6, shadowOf(sell).getResultCode());

        RecyclerView selling = tab(1, 1);
        selling.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity manage = (Activity) selling.getContext();
        // The detail is opened for a result, so its intent is taken from the started-for-result
        // queue rather than from getNextStartedActivity.
        Activity detail = Robolectric.buildActivity(TransferDetailAct.class, shadowOf(manage).getNextStartedActivityForResult().intent).setup().get();
        TransferDetailActBinding rows = TestServer.binding(detail);
        rows.recallButton.performClick();
        confirm();
        TestServer.await(detail::isFinishing);
        assertEquals(7, shadowOf(detail).getResultCode());
        // Reopening the selling tab and waiting for zero rows shows that the recall removed the
        // bond.
        tab(1, 0);
    }

    @Test
    public void aSoldTransfersDetailShowsItsRows() {
        // Gson reads this lenient JSON, with single quotes and bare names, into the sold transfer
        // model.
        TransferedMo sold = new Gson().fromJson("{id:'7',uuid:'bond7',name:'周期宝Z02转让',manageFee:'74.25',amount:'15000',"
                + "transfer:'14850',apr:'9.5',addTime:'1700000000000'}", TransferedMo.class);
        Intent intent = new Intent().putExtra("transferType", 0).putExtra("transfermo", sold);
        TransferDetailActBinding rows = TestServer.binding(Robolectric.buildActivity(TransferDetailAct.class, intent).setup().get());
        // The counts are asserted without any wait, so the detail builds its nine rows straight
        // from the extra.
        assertEquals(9, rows.list.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, rows.list.loadingView.getVisibility());
    }
}
