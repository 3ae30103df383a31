package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.util.EntityUtils;

import java.io.IOException;

/**
 * Stand-in for afinal's FinalHttp (the afinal library is not served): one HTTP client that keeps
 * its cookies. A GET runs on its own thread; the body as text, or the failure, reaches the
 * callback on the main thread.
 */
public class FinalHttp {
    /**
     * A plain client, where afinal's also sets timeouts, gzip and retries.
     */
    private final DefaultHttpClient httpClient = new DefaultHttpClient(new PoolingClientConnectionManager());
    private final Handler main = new Handler(Looper.getMainLooper());

    public HttpClient getHttpClient() {
        return httpClient;
    }

    public void get(final String url, final AjaxCallBack callBack) {
        // A fresh thread per call, with no start or progress callbacks; afinal uses an executor
        // and reports both.
        new Thread(() -> {
            try {
                HttpResponse response = httpClient.execute(new HttpGet(url));
                // Text without a charset is read as ISO-8859-1 (HTTP's default).
                String body = EntityUtils.toString(response.getEntity());
                int status = response.getStatusLine().getStatusCode();
                String error = "response status error code:" + status;
                main.post(() -> {
                    if (status < 300) {
                        callBack.onSuccess(body);
                    } else {
                        callBack.onFailure(new HttpResponseException(status, error), status, error);
                    }
                });
            } catch (IOException e) {
                main.post(() -> callBack.onFailure(e, 0, e.getMessage()));
            }
        }).start();
    }
}
