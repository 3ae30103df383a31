package net.tsz.afinal.http;

/**
 * Stand-in for afinal's AjaxCallBack: hears the end of a FinalHttp request.
 */
public abstract class AjaxCallBack {
    /**
     * afinal types this T, from AjaxCallBack<T>.
     */
    public void onSuccess(Object t) {
    }

    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
