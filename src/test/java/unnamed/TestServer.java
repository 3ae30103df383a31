package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import java.util.function.BooleanSupplier;

import lendingserver.LendingServer;

import org.robolectric.RuntimeEnvironment;

/**
 * Test help: the stand-in server with the app pointed at it, and waiting for answers.
 */
public final class TestServer {
    public static final String PHONE = "13800138000", PASSWORD = "abc12345";

    /**
     * Starts the server and makes it the app's base URL.
     */
    public static LendingServer start() {
        LendingServer server = LendingServer.start();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("base_url", server.baseUrl()).commit();
        return server;
    }

    /**
     * Runs the main looper until the condition holds; fails after 10 s.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
