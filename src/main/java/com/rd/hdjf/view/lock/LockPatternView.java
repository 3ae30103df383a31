/*
 * Turns touches into a gesture over nine dots centred in equal thirds of the view's width and
 * height. Each down or move event adds the dot under the finger to cells if it is not already
 * there. Up hands the collected digits to the listener and clears them; cancel clears them without
 * a callback. onDraw reads cells and the last touch point, so every event ends with invalidate to
 * redraw.
 */
package com.rd.hdjf.view.lock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A 3×3 grid of dots to draw a gesture on. A finished gesture goes to the listener as the dots
 * passed, numbered 0 to 8 row by row, e.g. "0124".
 */
public class LockPatternView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds digits '0' to '8' in touch order, each at most once, so a one-character search tells
     * whether a dot is selected.
     */
    private final StringBuilder cells = new StringBuilder();
    private OnPatternListener listener;
    /**
     * Last touch point, where the trailing line from the newest dot ends.
     */
    private float touchX, touchY;

    public interface OnPatternListener {
        void onPattern(String pattern);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Clears any leftover gesture; falling through makes the first touch select a dot
                // as well.
                cells.setLength(0);
                // The first point counts like a move.
            case MotionEvent.ACTION_MOVE:
                touchX = event.getX();
                touchY = event.getY();
                int cell = cellAt(touchX, touchY);
                // Skips points between dots (-1) and dots already passed, so a pattern never
                // repeats a digit.
                if (cell >= 0 && cells.indexOf(String.valueOf(cell)) < 0) {
                    cells.append(cell);
                }
                break;
            case MotionEvent.ACTION_UP:
                String pattern = cells.toString();
                // Cleared before the callback, so the redraw that follows shows no selection.
                cells.setLength(0);
                if (pattern.length() > 0 && listener != null) {
                    listener.onPattern(pattern);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                cells.setLength(0);
                break;
        }
        invalidate();
        // Returning true keeps this view receiving the move and up events of the gesture.
        return true;
    }

    /**
     * The dot under the point, or -1 when the point is outside every dot's circle.
     */
    private int cellAt(float x, float y) {
        for (int i = 0; i < 9; i++) {
            // Example: a 900×900 view has centres at 150, 450 and 750 with radius 100; a touch at
            // (460, 160) lies about 14 from cell 1's centre, so 1 is returned. Centres are at
            // least 3×radius apart, so circles never overlap and the first match is the only one.
            if (Math.hypot(x - cx(i), y - cy(i)) < radius()) {
                return i;
            }
        }
        return -1;
    }

    private float cx(int cell) {
        return (cell % 3 + 0.5f) * getWidth() / 3;
    }

    private float cy(int cell) {
        return (cell / 3 + 0.5f) * getHeight() / 3;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 9f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: radius 100 gives a stroke 12.5 wide.
        paint.setStrokeWidth(radius() / 8);
        paint.setColor(0xFFFFFFFF);
        for (int i = 0; i < 9; i++) {
            boolean on = cells.indexOf(String.valueOf(i)) >= 0;
            paint.setStyle(on ? Paint.Style.FILL : Paint.Style.STROKE);
            // Selected dots are drawn filled at half radius, the others as outlined circles at
            // full radius.
            canvas.drawCircle(cx(i), cy(i), on ? radius() / 2 : radius(), paint);
        }
        for (int i = 0; i < cells.length(); i++) {
            int from = cells.charAt(i) - '0';
            boolean last = i == cells.length() - 1;
            // Each dot is joined to the next one passed, and the newest is joined to the finger's
            // current point; to is -1 only for that last dot, where it is never used.
            int to = last ? -1 : cells.charAt(i + 1) - '0';
            canvas.drawLine(cx(from), cy(from), last ? touchX : cx(to), last ? touchY : cy(to), paint);
        }
    }
}
