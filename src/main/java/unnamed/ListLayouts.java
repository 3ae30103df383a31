/*
 * Returns a new vertical LinearLayoutManager on each call, since one manager can serve only one
 * RecyclerView.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * The lists' layout manager: rows one below another.
 */
public class ListLayouts {

    public static RecyclerView.LayoutManager create() {
        return new LinearLayoutManager(com.rd.hdjf.utils.ActivityNav.getContext());
    }
}
