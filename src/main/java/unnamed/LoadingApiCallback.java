/*
 * The constructor starts the visible loading at once, so the callback should be created when its
 * request is sent. finishLoading undoes it; a second call skips the dialog because that field is
 * cleared.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;

import com.rd.hdjf.utils.ActivityNav;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * An ApiCallback that shows the request running: a progress dialog, or the pull-to-refresh
 * frame (whose refresh or load-more it ends), or both. ServiceFactory ends the loading before
 * the answer is handed on, whether or not onFailure is overridden.
 */
public abstract class LoadingApiCallback<T> extends ApiCallback<T> {
    private final PtrFrameLayout frame;
    private ProgressDialog dialog;

    /**
     * Without a frame, the default shows only the dialog.
     */
    public LoadingApiCallback() {
        this(null, true);
    }

    public LoadingApiCallback(PtrFrameLayout frame) {
        this(frame, false);
    }

    /**
     * showDialog also shows the progress dialog while the frame refreshes.
     */
    public LoadingApiCallback(PtrFrameLayout frame, boolean showDialog) {
        this.frame = frame;
        Activity activity = ActivityNav.currentActivity();
        // With no current activity the dialog is skipped, and only the frame, if there is one,
        // shows progress.
        if (showDialog && activity != null) {
            // Indeterminate and not cancelable, so the user cannot dismiss it.
            dialog = ProgressDialog.show(activity, null, null, true, false);
        }
    }

    void finishLoading() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (frame != null) {
            frame.refreshComplete();
            RefreshCallback callback = RefreshCallback.of(frame);
            if (callback != null) {
                // RefreshCallback.of looks up the frame's callback, and its loadingMore flag is
                // cleared along with the refresh.
                callback.loadingMore = false;
            }
        }
    }
}
