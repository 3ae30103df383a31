package unnamed;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * Forwards the result to the manager's listener: code 321 with the response on success, -1 with
 * the error message on failure. Nothing happens when no listener is set.
 */
final class PlainCallback extends AjaxCallBack {

    private final int requestId;
    private ImageRequestManager HttpRequestManager;

    PlainCallback(ImageRequestManager HttpRequestManager, int i) {
        this.HttpRequestManager = HttpRequestManager;
        this.requestId = i;
    }


    public final void onSuccess(Object t) {
        super.onSuccess(t);
        if (HttpRequestManager.listener != null) {
            HttpRequestManager.listener.onResponse(321, requestId, t,HttpRequestManager.tag);
        }
    }

    public final void onFailure(Throwable t, int strMsg, String errorMsg) {
        super.onFailure(t, strMsg, errorMsg);
        if (HttpRequestManager.listener != null) {
            HttpRequestManager.listener.onResponse(-1, requestId, errorMsg,HttpRequestManager.tag);
        }
    }
}
