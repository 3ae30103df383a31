/*
 * Passes an HTTP result to ImageRequestManager's listener without changing it: on success 321, the
 * request id, the response object and the tag; on failure -1, the request id, the error message
 * and the tag. The listener is read at callback time, so any replaced listener gets the result.
 */
package unnamed;

import net.tsz.afinal.http.AjaxCallBack;

final class PlainCallback extends AjaxCallBack {

    private final int requestId;
    private ImageRequestManager loader;

    PlainCallback(ImageRequestManager loader, int requestId) {
        this.loader = loader;
        this.requestId = requestId;
    }


    public final void onSuccess(Object t) {
        super.onSuccess(t);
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
