/*
 * Draws a grey full ring, a red arc from twelve o'clock sweeping the clamped percentage, and the
 * percentage text centred inside. bindProgress parses display text into an integer, which
 * setProgress clamps and stores before invalidating.
 */
package com.rd.hdjf.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.rd.hdjf.utils.FormatUtils;

/**
 * A ring filled to the sold share of a product, with the percentage in the middle.
 */
public class RoundProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private int progress;

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes the progress text, such as "35%".
     */
    public static void bindProgress(RoundProgressBar bar, String progress) {
        // "35%" becomes 35, and so does "35.6%" because toInt truncates; null or a lone "%" gives
        // 0.
        bar.setProgress(progress == null ? 0 : FormatUtils.toInt(progress.replace("%", "")));
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 120 px view gets a 10 px stroke and a ring rectangle from 10 to 110, inset so the
        // stroke is not clipped at the edges.
        float stroke = getWidth() / 12f;
        ring.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFFEEEEEE);
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(0xFFE8453C);
        // Starts at -90 degrees, the top of the ring; a progress of 35 sweeps 126 degrees
        // clockwise.
        canvas.drawArc(ring, -90, 360 * progress / 100f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(getHeight() / 4f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0xFF333333);
        // Adding a third of the text size to the centre lowers the baseline, so the digits sit
        // roughly in the middle.
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3, paint);
    }
}
