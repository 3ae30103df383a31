/*
 * Overrides performClick to compare each press with the last accepted one, returning false without
 * running listeners when less than 1000 ms have passed.
 */
package com.rd.hdjf.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button that ignores a second press within a second, so one tap starts one request.
 */
public class NoDoubleClickButton extends Button {
    /**
     * 0 means no press yet, so the first press always passes.
     */
    private long lastClick;

    public NoDoubleClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        // uptimeMillis does not jump when the wall clock changes.
        long now = SystemClock.uptimeMillis();
        if (lastClick != 0 && now - lastClick < 1000) {
            // An ignored press leaves lastClick unchanged, so the window runs from the accepted
            // press.
            return false;
        }
        lastClick = now;
        return super.performClick();
    }
}
