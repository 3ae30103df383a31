/*
 * Logs in by calling the user service directly and saving the session with AccountNavigator, then
 * opens CommissionAct. It claims the commission, withdraws it into the balance, shares, and
 * registers a friend with this phone as the inviter, which adds a record. encode Base64-encodes
 * passwords in the same way for both login and registration.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestServer.*;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.widget.TextView;

import com.rd.hdjf.R;
import com.rd.hdjf.module.account.activity.CommissionAct;
import com.rd.hdjf.module.user.model.dto.RegisterDTO;
import com.rd.hdjf.network.api.UserService;

import lendingserver.LendingServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommissionActTest {
    private final LendingServer server = TestServer.start();
    private final UserService users = ServiceFactory.create(UserService.class);

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void claimCashOutShareAndAFriendsCommissionJoinsTheRecords() throws Exception {
        AccountNavigator.saveSession(users.doLogin(PHONE, encode(PASSWORD)).execute().body());
        CommissionAct act = Robolectric.buildActivity(CommissionAct.class).setup().get();
        TextView amount = act.findViewById(R.id.commission_amount), button = act.findViewById(R.id.commission_button);
        RecyclerView records = find(act.getWindow().getDecorView(), RecyclerView.class);
        // The screen is ready when the button shows the claim label and the list holds two
        // records.
        await(() -> "领取佣金".contentEquals(button.getText()) && records.getAdapter().getItemCount() == 2);

        button.performClick();
        // Claiming fills in 88.00 and switches the button to the withdraw label.
        await(() -> "88.00".contentEquals(amount.getText()) && "支取佣金".contentEquals(button.getText()));
        button.performClick();
        await(() -> "0.00".contentEquals(amount.getText()));
        assertEquals("佣金88元已转入账户余额", ShadowToast.getTextOfLatestToast());
        // Withdrawing moves the 88 into the balance: 50,000 + 88 = 50,088.
        assertEquals(50088, server.balance(PHONE), 0.001);

        act.findViewById(R.id.share_wechat).performClick();
        // Sharing opens a system chooser and shows the success toast at once.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(act).getNextStartedActivity().getAction());
        assertEquals(" 分享成功 ", ShadowToast.getTextOfLatestToast());

        String friend = "13600136000";
        // A code is asked for first so the server has one stored for smsCode to return.
        users.getRegisterCode(friend).execute();
        RegisterDTO register = new RegisterDTO(friend, encode("pwd12345"), server.smsCode(friend), null, null);
        register.setInviter(PHONE);
        users.doRegister(register).execute();
        // A new screen instance is built so the list is loaded again and shows the friend's
        // record.
        act = Robolectric.buildActivity(CommissionAct.class).setup().get();
        RecyclerView grown = find(act.getWindow().getDecorView(), RecyclerView.class);
        await(() -> grown.getAdapter().getItemCount() == 3);
    }

    private static String encode(String pwd) {
        // The DEFAULT flag ends the output with a newline; both login and registration send it
        // that way.
        return Base64.encodeToString(pwd.getBytes(), Base64.DEFAULT);
    }
}
