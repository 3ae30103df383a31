/*
 * Holds observable state for the view over a list: a loading flag and a prompt resource id, both
 * reported to bound views through notification id 20.
 */
package com.rd.hdjf.view.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * The state view over a list. It shows a spinner until the first page arrives; an empty list
 * brings it back with a prompt instead.
 */
public class EmptyState extends BaseObservable {
    private boolean loading = true;
    private int prompt;

    /**
     * True while the state view covers the list.
     */
    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(20);
    }

    public int getPrompt() {
        return prompt;
    }

    /**
     * Shows the message in place of the list.
     */
    public void setPrompt(int prompt) {
        this.prompt = prompt;
        // Turns loading back on together with the prompt, so the view covers the list again, now
        // with the message; only id 20 is notified, for both fields.
        this.loading = true;
        notifyPropertyChanged(20);
    }
}
