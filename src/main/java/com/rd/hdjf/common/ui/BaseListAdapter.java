/*
 * A subclass supplies only onBindItem. The binding turns each entry of items into a row through
 * itemView, and screens fill items and set listState when their data arrives.
 */
package com.rd.hdjf.common.ui;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.rd.hdjf.view.entity.EmptyState;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import unnamed.ItemBinder;
import unnamed.ItemLayout;
import unnamed.RefreshCallback;

/**
 * The model behind a pulled, paged list: its rows, how each row is laid out, the refresh and
 * load-more callback, and the state view shown before the first page or over an empty list.
 */
public abstract class BaseListAdapter<T> {
    /**
     * An ObservableArrayList, so adding or clearing rows is reported to the bound list without
     * further calls.
     */
    public final ObservableList<T> items = new ObservableArrayList<>();
    /**
     * Set by the binding; getLayout reads the pull-to-refresh frame from it.
     */
    public final ObservableField<RefreshCallback> refreshCallback = new ObservableField<>();
    public final EmptyState listState = new EmptyState();
    /**
     * False for a list that can't be pulled to refresh; it still loads its next pages.
     */
    public final ObservableBoolean refreshEnabled = new ObservableBoolean(true);
    public final ObservableBoolean rightVisible = new ObservableBoolean(false);
    /**
     * Column titles shown above the rows, or null for none.
     */
    public String[] titles;
    /**
     * The row divider: -1 puts the default divider line between rows; any other value adds none.
     */
    public int listType;
    public int selectedPosition;

    /**
     * Hands each row to onBindItem with its position, so a subclass chooses the row layout item by
     * item.
     */
    public final ItemLayout<T> itemView = new ItemLayout<T>() {
        @Override
        public void select(ItemBinder binder, int position, T item) {
            onBindItem(binder, position, item);
        }
    };

    /**
     * The list's pull-to-refresh frame, once a binding has attached the callback to it.
     */
    public PtrClassicFrameLayout getLayout() {
        RefreshCallback callback = refreshCallback.get();
        // Null until the adapter has been bound; screens use this to recognise a list shown for
        // the first time.
        return callback == null ? null : callback.layout;
    }

    /**
     * Sets the variable and layout of the row at this position, and its click listener.
     */
    protected abstract void onBindItem(ItemBinder binder, int position, T item);
}
