/*
 * Logs in, opens MainAct and switches to the account tab, then opens the coupon list from its
 * red-envelope entry. There it cancels and then confirms exchanging the 20 envelope, and checks
 * the list and the server balance. It then signs out from the tab's grid and checks that the
 * stored token is gone, the login flag is cleared, and MainAct restarts. confirm clicks the latest
 * dialog's positive button and idles the looper so posted work finishes.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.rd.hdjf.MainAct;
import com.rd.hdjf.MyApplication;
import com.rd.hdjf.module.account.activity.MyCouponAct;
import com.rd.hdjf.module.user.model.OauthTokenMo;

import lendingserver.LendingServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountNavigatorTest {
    private final LendingServer server = TestServer.start();

    @After
    public void stop() {
        server.stop();
    }

    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCouponIsExchangedFromMyRedEnvelopesAndTheAccountTabSignsOut() throws Exception {
        TestServer.logIn();
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        double balance = server.balance(TestServer.PHONE);
        MainTabActBinding tabs = TestServer.binding(main);
        tabs.tab3.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestServer.byText(tabs.getRoot(), "我的红包").performClick();
        MyCouponAct coupons = Robolectric.buildActivity(MyCouponAct.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View root = coupons.getWindow().getDecorView();
        RecyclerView list = TestServer.find(root, RecyclerView.class);
        // RecyclerView makes row views only during layout, so the decor view is measured and laid
        // out at 480×800 before byText looks for row text.
        Runnable layout = () -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
        };
        // The list starts with two envelopes, 10 and 20.
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        layout.run();
        assertNotNull(TestServer.byText(root, "10元"));
        // The text view's parent is the row that takes the click.
        View row = (View) TestServer.byText(root, "20元").getParent();

        // Cancelling changes nothing; confirming exchanges the envelope and the list loses it.
        row.performClick();
        // Cancelling must leave both the list and the balance unchanged.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(balance, server.balance(TestServer.PHONE), 0.001);
        row.performClick();
        confirm();
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("兑换成功，20元已存入账户余额", ShadowToast.getTextOfLatestToast());
        // Exchanging adds 20 to the starting balance.
        assertEquals(balance + 20, server.balance(TestServer.PHONE), 0.001);
        // The layout runs again so the rows are rebuilt after the removal; otherwise the old 20
        // row could still be found.
        layout.run();
        assertNotNull(TestServer.byText(root, "10元"));
        assertNull(TestServer.byText(root, "20元"));
        coupons.finish();

        // Sign out from the account tab's grid.
        TestServer.byText(tabs.getRoot(), "退出登录").performClick();
        confirm();
        // Signing out removes the saved OauthTokenMo.
        assertNull(DataManager.getInstance().load(OauthTokenMo.class));
        assertFalse(MyApplication.getInstance().isLogin());
        assertTrue(main.isFinishing());
        assertEquals(MainAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
