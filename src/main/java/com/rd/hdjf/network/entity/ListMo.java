/*
 * Holds one page of list rows as parsed from the server and decides whether paging has ended. When
 * the refresh frame has a RefreshCallback, it passes that result on to the callback as well.
 */
package com.rd.hdjf.network.entity;

import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;
import unnamed.RefreshCallback;

/**
 * One page of a list: its rows, its number and the number of pages.
 */
public class ListMo<T> {
    private List<T> list;
    private int page;
    private int totalPage;

    public List<T> getList() {
        return list;
    }

    /**
     * Whether this is the last page; the list's frame stops loading more after it.
     */
    public boolean isOver(PtrFrameLayout frame) {
        // Page 3 of 3 gives true, and so does any page number of 0 or more when totalPage is 0.
        boolean over = page >= totalPage;
        RefreshCallback callback = RefreshCallback.of(frame);
        if (callback != null) {
            callback.setOver(over);
        }
        return over;
    }
}
