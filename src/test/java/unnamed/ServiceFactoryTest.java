package unnamed;

import static org.junit.Assert.*;

import android.util.Base64;

import com.rd.hdjf.module.user.model.OauthTokenMo;
import com.rd.hdjf.network.api.UserService;

import lendingserver.LendingServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceFactoryTest {
    private final LendingServer server = TestServer.start();

    @After
    public void stop() {
        server.stop();
    }

    private static String encode(String pwd) {
        return Base64.encodeToString(pwd.getBytes(), Base64.DEFAULT);
    }

    @Test
    public void loginRefusesAWrongPasswordAndGivesATokenForTheRightOne() throws Exception {
        UserService users = ServiceFactory.create(UserService.class);
        try {
            users.doLogin(TestServer.PHONE, encode("wrong123")).execute();
            fail("a wrong password logs in");
        } catch (ApiException e) {
            assertEquals("手机号或密码错误", e.getMsg());
            assertNotEquals(0, e.getCode());
        }
        OauthTokenMo token = users.doLogin(TestServer.PHONE, encode(TestServer.PASSWORD)).execute().body();
        assertNotNull(token.getOauthToken());
        assertNotNull(token.getUserId());
    }
}
