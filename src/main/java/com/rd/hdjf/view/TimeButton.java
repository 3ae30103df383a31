/*
 * Counts down by posting a one-second tick to the view; each tick lowers the remaining seconds and
 * either reposts itself or calls stop. stop cancels the pending tick, restores the label saved at
 * the start and re-enables the button.
 */
package com.rd.hdjf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The send-code button: once a code is sent it counts down 60 seconds and can't be pressed again
 * until then.
 */
public class TimeButton extends Button {
    private static final int SECONDS = 60;
    private CharSequence idleText;
    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            left--;
            // The label reads 60s, 59s and so on down to 1s, then the tick that reaches 0 restores
            // the idle text.
            if (left <= 0) {
                stop();
            } else {
                setText(left + "s");
                postDelayed(this, 1000);
            }
        }
    };

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCounting() {
        return left > 0;
    }

    public void startCountdown() {
        if (!isCounting()) {
            // Saved only when idle, so restarting mid-count keeps the original label instead of a
            // text such as "42s".
            idleText = getText();
        }
        // Drops any pending tick, so a restart runs a single chain.
        removeCallbacks(tick);
        left = SECONDS;
        setEnabled(false);
        setText(left + "s");
        postDelayed(tick, 1000);
    }

    public void stop() {
        removeCallbacks(tick);
        // Null when stop runs before any countdown, which leaves the text as it is.
        if (idleText != null) {
            setText(idleText);
        }
        left = 0;
        setEnabled(true);
    }
}
