/*
 * Covers login, registration and password recovery against the local server. type sets text and
 * then runs 50 ms of looper time so that work posted by the change gets done. click fails the test
 * when the view could not be clicked. next waits for the next started intent and takes it. toast
 * waits for a toast and then clears it, so the next call waits for a new one. Verification codes
 * are read from the server with smsCode for the phone that asked for them.
 */
package com.rd.hdjf.module.user.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.rd.hdjf.MainAct;
import com.rd.hdjf.MyApplication;

import java.time.Duration;

import lendingserver.LendingServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.FindPwdFirstBinding;
import unnamed.LoginBinding;
import unnamed.RegisterFirstBinding;
import unnamed.RegisterSecondBinding;
import unnamed.TestServer;

@RunWith(RobolectricTestRunner.class)
public class UserAccountTest {
    private final LendingServer server = TestServer.start();

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The looper time lets text watchers and any enable-state updates they post run before the
     * next step.
     */
    private static void type(EditText edit, String text) {
        edit.setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void click(View view) {
        // checkedPerformClick refuses a view that is not shown or not enabled; a plain
        // performClick runs the listener anyway, as it does on the disabled login button.
        assertTrue(shadowOf(view).checkedPerformClick());
    }

    /**
     * The screen the activity starts next, once its request has been answered.
     */
    private static Intent next(Activity activity) throws InterruptedException {
        // A one-element array lets the await lambda keep what it takes from the queue, since
        // locals used in a lambda must be effectively final.
        Intent[] started = new Intent[1];
        TestServer.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    private static String toast() throws InterruptedException {
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        // Resetting stops the next toast() call from returning this same text at once.
        ShadowToast.reset();
        return text;
    }

    private static LoginAct login(String phone, String password) {
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        LoginBinding b = TestServer.binding(login);
        type(b.phoneEdit, phone);
        type(b.passwordEdit, password);
        return login;
    }

    @Test
    public void loginRefusesAnEmptyFieldAndAWrongPasswordThenLogsIn() throws Exception {
        LoginAct login = login(TestServer.PHONE, "");
        LoginBinding b = TestServer.binding(login);
        // The button is disabled while the password is empty, yet a direct performClick still runs
        // its handler, which answers with the empty-password toast.
        assertFalse(b.loginButton.isEnabled());
        b.loginButton.performClick();
        assertEquals("密码不能为空", toast());

        type(b.passwordEdit, "wrong123");
        click(b.loginButton);
        // A progress dialog is shown while the request runs, so waiting until the latest dialog is
        // no longer one means the error dialog has come.
        TestServer.await(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("手机号或密码错误", shadowOf(dialog).getMessage());
        // The negative button of the wrong-password dialog leads to the recovery screen, and the
        // user stays logged out.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(ForgetAct.class.getName(), next(login).getComponent().getClassName());
        assertFalse(MyApplication.getInstance().isLogin());

        type(b.passwordEdit, TestServer.PASSWORD);
        click(b.loginButton);
        // The login screen finishing is the sign that the login succeeded.
        TestServer.await(login::isFinishing);
        assertTrue(MyApplication.getInstance().isLogin());
    }

    @Test
    public void registerANewPhoneThenLogInWithIt() throws Exception {
        String phone = "13712345678";
        LoginAct login = login("", "");
        click(((LoginBinding) TestServer.binding(login)).registerText);
        RegisterFirstAct first = Robolectric.buildActivity(RegisterFirstAct.class, next(login)).setup().get();
        RegisterFirstBinding b = TestServer.binding(first);
        type(b.phoneEdit, phone);
        click(b.codeButton);
        assertEquals("验证码已发送", toast());
        // Once the code is sent, the button starts counting down.
        assertTrue(b.codeButton.isCounting());
        type(b.codeEdit, server.smsCode(phone));
        click(b.nextButton);

        RegisterSecondAct second = Robolectric.buildActivity(RegisterSecondAct.class, next(first)).setup().get();
        RegisterSecondBinding b2 = TestServer.binding(second);
        type(b2.passwordEdit, "new12345");
        click(b2.submitButton);
        assertEquals(MainAct.class.getName(), next(second).getComponent().getClassName());
        assertTrue(second.isFinishing());
        assertTrue(MyApplication.getInstance().isLogin());

        // The login flag is cleared, so the last login starts signed out and proves the new
        // password works.
        MyApplication.getInstance().setLoggedIn(false);
        LoginAct again = login(phone, "new12345");
        click(((LoginBinding) TestServer.binding(again)).loginButton);
        TestServer.await(again::isFinishing);
        assertTrue(MyApplication.getInstance().isLogin());
    }

    @Test
    public void recoverThePasswordThenLogInWithTheNewOne() throws Exception {
        ForgetAct forget = Robolectric.buildActivity(ForgetAct.class).setup().get();
        FindPwdFirstBinding b = TestServer.binding(forget);
        type(b.phoneEdit, TestServer.PHONE);
        click(b.codeButton);
        assertEquals("验证码已发送", toast());
        type(b.codeEdit, server.smsCode(TestServer.PHONE));
        click(b.verifyButton);
        // A verified code swaps the verify layout for the reset layout.
        TestServer.await(() -> b.resetLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b.verifyLayout.getVisibility());
        type(b.passwordEdit, "new12345");
        click(b.submitButton);
        assertEquals("密码重置成功", toast());
        // The screen closes itself once the reset succeeds.
        assertTrue(forget.isFinishing());

        LoginAct login = login(TestServer.PHONE, "new12345");
        click(((LoginBinding) TestServer.binding(login)).loginButton);
        TestServer.await(login::isFinishing);
        assertTrue(MyApplication.getInstance().isLogin());
    }
}
