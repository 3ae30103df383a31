/*
 * Exercises the ImageRequestManager singleton's HTTP client with three callbacks that report to
 * its listener: CookieSyncCallback for a JSON answer, PlainCallback for a 404 and
 * BitmapDecodeCallback for an image. BitmapLoadTask then runs on its own thread and hands a bitmap
 * to a main-looper handler through ImageLoadController. heard records each listener call in order,
 * and every await waits on its size.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.TestServer.await;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.money.more.basil.g;

import java.util.ArrayList;
import java.util.List;

import lendingserver.LendingServer;

import org.apache.http.impl.client.DefaultHttpClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageRequestManagerTest {
    private final LendingServer server = TestServer.start();
    /**
     * Each entry holds the listener's arguments in order, with the bitmap added at the end for the
     * five-argument form.
     */
    private final List<Object[]> heard = new ArrayList<>();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void answersFailuresCookiesAndPicturesReachTheirListeners() throws Exception {
        ImageRequestManager manager = ImageRequestManager.getInstance();
        // The tag and listener are set on the shared singleton, so every response below carries
        // "banners" as its tag.
        manager.tag = "banners";
        manager.listener = new ImageRequestManager.ResponseListener() {
            @Override
            public void onResponse(int code, int requestId, Object data, Object tag) {
                heard.add(new Object[]{code, requestId, data, tag});
            }

            @Override
            public void onResponse(int code, int requestId, Object data, Object tag, Bitmap bitmap) {
                heard.add(new Object[]{code, requestId, data, tag, bitmap});
            }
        };
        // The request id given to the callback, here 1, comes back as the second listener
        // argument.
        manager.finalHttp.get(server.baseUrl() + "index/banner.html", new CookieSyncCallback(manager, 1));
        await(() -> heard.size() == 1);
        String base = server.baseUrl();
        String banners = "{\"resCode\":0,\"resMsg\":\"成功\",\"resData\":["
                + "{\"title\":\"新手专享 年化8%\",\"product\":\"dq01\",\"imageUrl\":\"" + base + "app/img/banner1.png\","
                + "\"url\":\"" + base + "app/h5/borrow_info.html?uuid=dq01\"},"
                + "{\"title\":\"长期宝 年化最高12%\",\"product\":\"cq02\",\"imageUrl\":\"" + base + "app/img/banner2.png\","
                + "\"url\":\"" + base + "app/h5/borrow_info.html?uuid=cq02\"}]}";
        // Success is reported as code 321, with the whole response body passed as a string.
        assertArrayEquals(new Object[]{321, 1, banners, "banners"}, heard.get(0));
        assertTrue(heard.get(0)[2].toString().contains("banner1.png"));
        // After the cookie callback, the client's cookie store is the very object
        // g.getInstance().getCookie() returns.
        assertSame(((DefaultHttpClient) manager.finalHttp.getHttpClient()).getCookieStore(), g.getInstance().getCookie());

        manager.finalHttp.get(server.baseUrl() + "no/such.html", new PlainCallback(manager, 2));
        await(() -> heard.size() == 2);
        // A missing page is reported as code -1, with a message that includes the 404 status.
        assertArrayEquals(new Object[]{-1, 2, "response status error code:404", "banners"}, heard.get(1));

        manager.finalHttp.get(server.baseUrl() + "app/img/banner1.png", new BitmapDecodeCallback(manager, 3));
        await(() -> heard.size() == 3);
        assertEquals(321, heard.get(2)[0]);
        // The decoded banner comes back with the bitmap as the fifth argument, 320 pixels wide.
        assertEquals(320, ((Bitmap) heard.get(2)[4]).getWidth());

        Bitmap[] loaded = new Bitmap[1];
        // The handler keeps the bitmap from the message, and returning true marks the message as
        // handled.
        ImageLoadController controller = new ImageLoadController(new Handler(Looper.getMainLooper(), msg -> {
            loaded[0] = (Bitmap) msg.obj;
            return true;
        }));
        new Thread(new BitmapLoadTask(controller, server.baseUrl() + "app/img/banner1.png")).start();
        await(() -> loaded[0] != null);
        // The bitmap posted by the task is 120 pixels high.
        assertEquals(120, loaded[0].getHeight());
    }
}
