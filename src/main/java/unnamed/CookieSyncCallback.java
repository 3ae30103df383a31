/*
 * Callback for requests whose cookies must be kept. After a success it copies the cookie store of
 * the manager's shared HTTP client into a singleton, then notifies the listener with 321. A
 * failure goes to the listener as -1 with the error message.
 */
package unnamed;

import net.tsz.afinal.http.AjaxCallBack;

import org.apache.http.impl.client.DefaultHttpClient;

final class CookieSyncCallback extends AjaxCallBack {
    private final int requestId;
    private ImageRequestManager loader;

    CookieSyncCallback(ImageRequestManager loader, int requestId) {
        this.loader = loader;
        this.requestId = requestId;
    }


    public final void onSuccess(Object t) {
        /**
         * 请求成功后,同步一下cookie
         */
        super.onSuccess(t);
        // The cast requires finalHttp's client to be a DefaultHttpClient, or a ClassCastException
        // is thrown here. The store is passed on before the listener is told of the success.
        DefaultHttpClient client = (DefaultHttpClient) loader.finalHttp.getHttpClient();
        com.money.more.basil.g.getInstance().setCookie(client.getCookieStore());
        if (loader.listener != null) {
            loader.listener.onResponse(321, requestId, t,loader.tag);
        }
    }

    public final void onFailure(Throwable t, int errorNo, String errorMsg) {
        super.onFailure(t, errorNo, errorMsg);
        if (loader.listener != null) {
            loader.listener.onResponse(-1, requestId, errorMsg,loader.tag);
        }
    }
}
