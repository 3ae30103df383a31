/*
 * Paints a grey track across the whole view, then a red bar from the left whose width is the
 * clamped percentage of the view's width.
 */
package com.rd.hdjf.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar filled to the sold share of a product, in percent.
 */
public class CountProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float scale;

    public CountProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScale(float percent) {
        // Values outside 0 to 100 are clamped, so 120 fills the bar and -5 empties it.
        scale = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(0xFFEEEEEE);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(0xFFE8453C);
        // A 200 px wide view at 35 fills 70 px.
        canvas.drawRect(0, 0, getWidth() * scale / 100, getHeight(), paint);
    }
}
