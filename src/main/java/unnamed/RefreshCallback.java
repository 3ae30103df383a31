/*
 * Holds what a pull-to-refresh list does and the paging state it shares with the code that calls
 * it. attach stores the frame and puts this callback in the frame's tag, which is how of finds it
 * again. over and loadingMore are package fields for that calling code.
 */
package unnamed;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * What a pulled list does: a pull calls onReset and then onRefresh; reaching the end of the rows
 * calls onLoadMore, until a page says it is the last one (ListMo.isOver).
 */
public abstract class RefreshCallback {
    /**
     * The frame this callback is attached to (by BindingAdapters.setRefreshCallback).
     */
    public PtrClassicFrameLayout layout;
    boolean over;
    boolean loadingMore;

    public abstract void onLoadMore(PtrClassicFrameLayout frame);

    public abstract void onReset();

    public abstract void onRefresh(PtrFrameLayout frame);

    /**
     * The callback attached to a frame, or null.
     */
    public static RefreshCallback of(PtrFrameLayout frame) {
        Object tag = frame.getTag();
        return tag instanceof RefreshCallback ? (RefreshCallback) tag : null;
    }

    void attach(PtrClassicFrameLayout frame) {
        layout = frame;
        // The tag is what of reads back, so another setTag on the frame hides this callback from
        // that lookup.
        frame.setTag(this);
    }

    public boolean isOver() {
        return over;
    }

    /**
     * Ends paging after the last page, or opens it again after a first page.
     */
    public void setOver(boolean over) {
        this.over = over;
    }
}
