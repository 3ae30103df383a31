/*
 * Builds the bar in code as a horizontal row: a square left button, a title filling the remaining
 * width, and a square right button. The back button forwards to the hosting activity's
 * onBackPressed until setLeftButton replaces its image and listener. The side buttons are hidden
 * with INVISIBLE rather than GONE, so both keep their space and the title stays centred across the
 * bar.
 */
package com.rd.hdjf.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.hdjf.R;

/**
 * The app's own title bar: a back button that closes the screen, the title, and an optional
 * right-hand button.
 */
public class AppBar extends LinearLayout {
    private final ImageView leftButton;
    private final TextView titleView;
    private final ImageView rightButton;

    public AppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.color.app_color_principal);
        // 48dp in pixels; the same value sets the bar's minimum height and sizes both side
        // buttons.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMinimumHeight(size);
        leftButton = new ImageView(context);
        leftButton.setImageResource(R.drawable.appbar_back);
        leftButton.setScaleType(ImageView.ScaleType.CENTER);
        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check skips the call when the view was inflated with a context that is not
                // itself an Activity, such as a wrapper.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            }
        });
        addView(leftButton, new LayoutParams(size, size));
        titleView = new TextView(context);
        titleView.setTextColor(0xFFFFFFFF);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        // Zero width with weight 1 gives the title all the space left after the two buttons.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightButton = new ImageView(context);
        // Invisible rather than gone, so it balances the back button's width.
        rightButton.setVisibility(INVISIBLE);
        addView(rightButton, new LayoutParams(size, size));
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setBackOption(boolean shown) {
        // Hiding keeps the button's space, so the title does not shift.
        leftButton.setVisibility(shown ? VISIBLE : INVISIBLE);
    }

    public void setLeftButton(int drawableRes, OnClickListener listener) {
        leftButton.setImageResource(drawableRes);
        leftButton.setOnClickListener(listener);
        // Also shows the button if setBackOption had hidden it.
        leftButton.setVisibility(VISIBLE);
    }

    public void setRightVisible(boolean visible) {
        rightButton.setVisibility(visible ? VISIBLE : INVISIBLE);
    }
}
