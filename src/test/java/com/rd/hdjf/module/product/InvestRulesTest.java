/*
 * Checks InvestmentAct's amount rules and earnings text without a server. The product and the
 * invest answer are parsed from lenient JSON and passed in as intent extras. One case has a
 * remainder below the minimum; the other has an amount over the remainder and over the balance.
 */
package com.rd.hdjf.module.product;

import static unnamed.TestServer.byText;
import static com.rd.hdjf.module.product.FinancingDetailTest.nextStarted;
import static com.rd.hdjf.module.product.InvestmentTest.bindingOf;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.google.gson.Gson;
import com.rd.hdjf.module.account.activity.RechargeAct;
import com.rd.hdjf.module.product.activity.InvestmentAct;
import com.rd.hdjf.module.product.model.FinancingMo;
import com.rd.hdjf.module.product.model.InvestmentMo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ProductInvestmentBinding;
import unnamed.TestServer;

/**
 * The invest page's amount and earnings rules, on a product and an answer as the server sends them.
 */
@RunWith(RobolectricTestRunner.class)
public class InvestRulesTest {

    private static ProductInvestmentBinding open(String product, String investment) {
        Gson gson = new Gson();
        Intent intent = new Intent().putExtra("uuid", "p1").putExtra("productdetail", gson.fromJson(product, FinancingMo.class))
                .putExtra("investdetail", gson.fromJson(investment, InvestmentMo.class));
        ProductInvestmentBinding binding = bindingOf(Robolectric.buildActivity(InvestmentAct.class, intent).setup().get());
        // Flushing the bindings makes the views show the model before the checks read them.
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void aRemainderBelowTheMinimumIsLockedAndEarnsByDays() {
        ProductInvestmentBinding binding = open("{apr:'6.8',timeLimit:'30',timeType:'1',repayType:'2'}",
                "{remainAmount:50,minAmount:100,useMoney:1000}");
        // With 50 left and a minimum of 100, the field is locked to the whole remainder. 50 × 6.8%
        // × 30 days / 365 ≈ 0.279, matching the expected 0.28.
        assertFalse(binding.amountEdit.isEnabled());
        assertEquals("50.0", binding.amountEdit.getText().toString());
        assertNotNull(byText(binding.getRoot(), "预计收益 0.28元"));
    }

    @Test
    public void anAmountIsCutToTheRemainderAndBeyondTheBalanceLeadsToRecharge() {
        ProductInvestmentBinding binding = open("{apr:'8.0',timeLimit:'3',timeType:'0',repayType:'1'}",
                "{remainAmount:20000,minAmount:100,useMoney:500}");
        binding.amountEdit.setText("30000");
        // 30000 exceeds the 20000 remainder and is cut back to it as soon as it is typed.
        assertEquals("20000", binding.amountEdit.getText().toString());
        binding.amountEdit.setText("1000");
        binding.executePendingBindings();
        assertNotNull(byText(binding.getRoot(), "预计收益 13.36元"));
        // 1000 is more than the 500 available, so submitting asks whether to recharge. The
        // positive answer starts RechargeAct once the looper is idle.
        TestServer.find(binding.getRoot(), Button.class).performClick();
        assertEquals("余额不足，是否去充值？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RechargeAct.class.getName(), nextStarted().getComponent().getClassName());
    }
}
