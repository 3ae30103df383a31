/*
 * Shows a centred spinner or a centred prompt, chosen from the bound EmptyState and redrawn
 * whenever that state reports a property change. setEmptyState moves the callback from the old
 * state to the new one, so only the current state drives the view. A state whose prompt is 0, or
 * no state at all, means loading and shows the spinner.
 */
package com.rd.hdjf.view;

import android.content.Context;
import android.databinding.Observable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rd.hdjf.view.entity.EmptyState;

/**
 * The state view over a list: a spinner while loading, or the state's prompt.
 */
public class PageLoadingView extends FrameLayout {
    private final ProgressBar spinner;
    private final TextView promptView;
    private EmptyState state;
    private final Observable.OnPropertyChangedCallback onChange = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            show();
        }
    };

    public PageLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spinner = new ProgressBar(context);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        promptView = new TextView(context);
        promptView.setTextColor(0xFF999999);
        addView(promptView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setBackgroundColor(0xFFFFFFFF);
        // Consumes taps so they don't reach the list underneath.
        setClickable(true);
        // With no state yet, the view starts in loading mode.
        show();
    }

    public void setEmptyState(EmptyState emptyState) {
        if (state != null) {
            // Unhooks the old state so its later changes no longer redraw this view.
            state.removeOnPropertyChangedCallback(onChange);
        }
        state = emptyState;
        if (state != null) {
            state.addOnPropertyChangedCallback(onChange);
        }
        show();
    }

    public CharSequence getPrompt() {
        // Null while the spinner shows, even if the text view still holds an old prompt.
        return promptView.getVisibility() == VISIBLE ? promptView.getText() : null;
    }

    private void show() {
        boolean hasPrompt = state != null && state.getPrompt() != 0;
        spinner.setVisibility(hasPrompt ? GONE : VISIBLE);
        promptView.setVisibility(hasPrompt ? VISIBLE : GONE);
        if (hasPrompt) {
            // The prompt is a string resource id, resolved by setText.
            promptView.setText(state.getPrompt());
        }
    }
}
