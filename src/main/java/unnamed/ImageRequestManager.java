/*
 * getInstance lazily creates one shared instance around a single FinalHttp client. getBitmap uses
 * that client's underlying HTTP client for a blocking GET, then decodes the response body.
 * listener and tag are plain public fields with no setter logic.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import net.tsz.afinal.FinalHttp;

import org.apache.http.client.methods.HttpGet;

import java.io.IOException;
import java.io.InputStream;

/**
 * The app's afinal HTTP helper: one FinalHttp; its callbacks report to the listener with the tag.
 */
public class ImageRequestManager {
    private static ImageRequestManager instance;
    final FinalHttp finalHttp = new FinalHttp();
    public ResponseListener listener;
    public Object tag;

    /**
     * Synchronized, so two first callers cannot each create an instance.
     */
    public static synchronized ImageRequestManager getInstance() {
        if (instance == null) {
            instance = new ImageRequestManager();
        }
        return instance;
    }

    /**
     * Fetches and decodes a picture on the calling thread; null when that fails.
     */
    public Bitmap getBitmap(String url) {
        // The stream closes on every path. An undecodable body makes decodeStream return null, and
        // an IOException here returns null too.
        try (InputStream in = finalHttp.getHttpClient().execute(new HttpGet(url)).getEntity().getContent()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Hears a request's end: code 321 with the answer, or -1 with the error message.
     */
    public interface ResponseListener {
        void onResponse(int code, int requestId, Object data, Object tag);

        /**
         * A picture's answer, with the bitmap decoded from it (null when it is no picture).
         */
        void onResponse(int code, int requestId, Object data, Object tag, Bitmap bitmap);
    }
}
