/*
 * Checks input rules and display formatting as the screens and bindings apply them. The first test
 * needs no server: it calls the recovery presenter's handlers with a bad phone, a five-digit code
 * and a password with no digits, then tries the register screen's password filter. The countdown
 * test starts its own server inside try/finally, because it is the only test that sends a request.
 * The last test inflates two list-row layouts through data binding, with models built from JSON,
 * and reads the formatted text.
 */
package com.rd.hdjf.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.rd.hdjf.R;
import com.rd.hdjf.module.account.model.WithdrawRecordMo;
import com.rd.hdjf.module.product.model.FinanceListMo;
import com.rd.hdjf.module.user.activity.ForgetAct;
import com.rd.hdjf.module.user.activity.RegisterSecondAct;

import java.time.Duration;

import lendingserver.LendingServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AccountWithdrawRecordItemBinding;
import unnamed.FindPwdFirstBinding;
import unnamed.ProductFinancingListItemBinding;
import unnamed.RegisterSecondBinding;
import unnamed.TestServer;

/**
 * The input and display rules, as the screens and bindings apply them.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void phoneCodeAndPasswordRulesAndThePasswordFilter() {
        FindPwdFirstBinding forget = TestServer.binding(Robolectric.buildActivity(ForgetAct.class).setup().get());
        forget.phoneEdit.setText("12812345678");
        // The presenter is called directly, so the code button's enabled state does not matter.
        forget.getPresenter().onSendCodeClick(forget.codeButton);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        forget.phoneEdit.setText("13812345678");
        forget.codeEdit.setText("12345");
        forget.getPresenter().onVerifyCodeClick(forget.codeButton);
        assertEquals("验证码为6位数字", ShadowToast.getTextOfLatestToast());
        // Eight letters with no digit break the letters-and-digits rule.
        forget.passwordEdit.setText("abcdefgh");
        forget.getPresenter().onSubmitClick(forget.passwordEdit);
        assertEquals("密码为8-16位字母和数字", ShadowToast.getTextOfLatestToast());

        Intent extras = new Intent().putExtra("phone", "13812345678").putExtra("code", "123456");
        RegisterSecondBinding register = TestServer.binding(Robolectric.buildActivity(RegisterSecondAct.class, extras).setup().get());
        // The filter drops the "!", the space and the Chinese character, which leaves "abc12".
        register.passwordEdit.setText("ab!c 12中");
        assertEquals("abc12", register.passwordEdit.getText().toString());
        // Nineteen characters are cut to the 16-character limit.
        register.passwordEdit.setText("absu2895kfmp9401pzq");
        assertEquals(16, register.passwordEdit.length());
    }

    @Test
    public void theSendCodeButtonCountsDownThenWorksAgain() throws Exception {
        // The server is started here and not as a field; finally stops it even when an assertion
        // fails.
        LendingServer server = TestServer.start();
        try {
            FindPwdFirstBinding forget = TestServer.binding(Robolectric.buildActivity(ForgetAct.class).setup().get());
            CharSequence idle = forget.codeButton.getText();
            forget.phoneEdit.setText(TestServer.PHONE);
            forget.getPresenter().onSendCodeClick(forget.codeButton);
            TestServer.await(() -> forget.codeButton.isCounting());
            assertFalse(forget.codeButton.isEnabled());
            // It is still counting after 30 s but done after 61 s in all, so the countdown ends
            // somewhere in that range.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            assertTrue(forget.codeButton.isCounting());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            assertFalse(forget.codeButton.isCounting());
            assertTrue(forget.codeButton.isEnabled());
            // When counting ends, the button's text goes back to what it was before any send.
            assertEquals(idle, forget.codeButton.getText());
        } finally {
            server.stop();
        }
    }

    @Test
    public void moneyTimeRateAndTermAsTheRowsShowThem() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        Gson gson = new Gson();
        AccountWithdrawRecordItemBinding withdraw = DataBindingUtil.inflate(inflater, R.layout.account_withdraw_record_item, null, false);
        // 2024-05-06 12:00 UTC is the 6th in every time zone within 11 hours of UTC.
        withdraw.setItem(gson.fromJson("{money:'1234.5',addTime:'1714996800000',status:1,statusStr:'成功'}", WithdrawRecordMo.class));
        // executePendingBindings applies the model now instead of on the next frame, so the text
        // views can be read at once.
        withdraw.executePendingBindings();
        ViewGroup row = (ViewGroup) withdraw.getRoot();
        // A withdrawal of 1234.5 shows with a minus sign, a thousands separator and two decimals.
        assertEquals("-1,234.50", ((android.widget.TextView) row.getChildAt(0)).getText().toString());
        // The pattern leaves the hour and minute open, since they depend on the time zone.
        assertTrue(((android.widget.TextView) row.getChildAt(1)).getText().toString().matches("2024-05-06 \\d\\d:\\d\\d"));

        ProductFinancingListItemBinding product = DataBindingUtil.inflate(inflater, R.layout.product_financing_list_item, null, false);
        product.setFinanceList(gson.fromJson("{name:'D',apr:'8.5',progress:'35',timeType:'0',timeLimit:'12',amount:'100',status:'1'}", FinanceListMo.class));
        product.executePendingBindings();
        // An apr of 8.5 shows with two decimals and a percent sign; timeType 0 with timeLimit 12
        // shows as 12 months, and progress 35 goes straight to the bar.
        assertEquals("8.50%", product.aprText.getText().toString());
        assertEquals("期限 12个月", product.leftTimeText.getText().toString());
        assertEquals(35, product.progressBar.getProgress());
    }
}
