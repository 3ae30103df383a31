package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.rd.hdjf.MainAct;
import com.rd.hdjf.MyApplication;
import com.rd.hdjf.module.user.model.OauthTokenMo;
import com.rd.hdjf.network.api.ProductService;

import java.util.ArrayList;
import java.util.List;

import lendingserver.LendingServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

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
    public void couponIsExchangedOnceThenRefusedAndTheAccountTabSignsOut() throws Exception {
        TestServer.logIn();
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        String coupon = ServiceFactory.create(ProductService.class).investInitialize("dq02").execute().body()
                .getAvailableRedEnvelopes().get(0).getId();
        double balance = server.balance(TestServer.PHONE);
        List<Boolean> results = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            AccountNavigator.showCouponDialog(coupon, (code, ok) -> results.add(ok));
            confirm();
            int n = i;
            TestServer.await(() -> results.size() == n);
        }
        assertEquals(List.of(true, false), results);
        assertEquals(balance + 10, server.balance(TestServer.PHONE), 0.001);

        // Sign out from the account tab's grid.
        MainTabActBinding tabs = TestServer.binding(main);
        tabs.tab3.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestServer.byText(tabs.getRoot(), "退出登录").performClick();
        confirm();
        assertNull(DataManager.getInstance().load(OauthTokenMo.class));
        assertFalse(MyApplication.getInstance().isLogin());
        assertTrue(main.isFinishing());
        assertEquals(MainAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
