/*
 * Helpers shared by the Robolectric tests. start points the app's base_url preference at a new
 * LendingServer, and logIn stores a session from a real doLogin call against it. await spins the
 * paused main looper until a condition holds, and browseGateway plays the WebView for a payment
 * page. find, byText and binding look up views.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.preference.PreferenceManager;

import com.rd.hdjf.network.api.UserService;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.function.BooleanSupplier;

import lendingserver.LendingServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * Test help: the stand-in server with the app pointed at it, and waiting for answers.
 */
public final class TestServer {
    /**
     * The password is sent Base64-encoded, and Platform decodes it before comparing.
     */
    public static final String PHONE = "13800138000", PASSWORD = "abc12345";

    /**
     * Starts the server and makes it the app's base URL.
     */
    public static LendingServer start() {
        LendingServer server = LendingServer.start();
        // commit rather than apply, so the setting is written before the app reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("base_url", server.baseUrl()).commit();
        return server;
    }

    /**
     * Runs the main looper until the condition holds; fails after 10 s.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Wall-clock time, as the looper's clock is paused. Each pass runs queued main-thread
        // work, then sleeps 10 ms so background threads can post their results.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Plays the browser of a gateway page (Robolectric's WebView loads nothing): requests the
     * page the activity opened and hands the page's answer to its WebViewClient.
     */
    public static void browseGateway(Activity activity) throws Exception {
        WebView web = find(activity.getWindow().getDecorView(), WebView.class);
        ShadowWebView shadow = shadowOf(web);
        // Redirects are not followed: the gateway's 302 Location is what the WebViewClient must be
        // handed. The extra headers go along because LendingServer takes the payer from an
        // Authorization token among them, else from a session id in the query.
        HttpURLConnection page = (HttpURLConnection) new URL(shadow.getLastLoadedUrl()).openConnection();
        page.setInstanceFollowRedirects(false);
        for (Map.Entry<String, String> header : shadow.getLastAdditionalHttpHeaders().entrySet()) {
            page.setRequestProperty(header.getKey(), header.getValue());
        }
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, page.getHeaderField("Location"));
    }

    /**
     * The first view of the type in the tree, or null.
     */
    public static <T extends View> T find(View root, Class<T> type) {
        // Depth first, root before children, children in order; stops at the first hit.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The first view showing the text, or null.
     */
    public static View byText(View root, String text) {
        // Whole-text match only; the loop condition re-checks that root is a ViewGroup, so a plain
        // view ends at null.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = byText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Logs the demo user in, as the login screen does.
     */
    public static void logIn() throws Exception {
        // Synchronous, so the session is saved before the test goes on.
        AccountNavigator.saveSession(ServiceFactory.create(UserService.class)
                .doLogin(PHONE, Base64.encodeToString(PASSWORD.getBytes(), Base64.DEFAULT)).execute().body());
    }

    /**
     * The binding of the activity's layout.
     */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        // What setContentView set is the first child of android.R.id.content; the result is cast
        // to T unchecked, so the caller's type must match.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
