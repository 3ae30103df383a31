/*
 * Base of the app's screens. setTitle and setLeftButton look for the first AppBar in the window's
 * view tree and forward to it. Every activity result is passed to the payment controller, and
 * requests registered with RequestTracker for the screen are cancelled when it is destroyed.
 */
package com.rd.hdjf.common.ui;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.rd.hdjf.payment.RDPayment;
import com.rd.hdjf.view.AppBar;

import unnamed.RequestTracker;

/**
 * Every screen draws its own app bar (the AppBar of its layout); the title and left button go
 * there.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        // The search starts from the decor view, so it finds the bar only after the content view
        // is set; if called earlier, only the activity title changes.
        AppBar appBar = findAppBar(getWindow().getDecorView());
        if (appBar != null) {
            appBar.setTitle(titleId);
        }
    }

    public void setLeftButton(int drawableRes, View.OnClickListener listener) {
        AppBar appBar = findAppBar(getWindow().getDecorView());
        if (appBar != null) {
            appBar.setLeftButton(drawableRes, listener);
        }
    }

    /**
     * A payment page started from this screen reports back to the payment's callback.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on, whatever its request code or result code.
        RDPayment.getInstance().getPayController().resultCheck(0, requestCode, resultCode, data, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A request still running for a closed screen is dropped.
        RequestTracker.cancel(this);
    }

    /**
     * Searches depth-first in child order, so the first AppBar met wins; returns null when the
     * tree has none.
     */
    private static AppBar findAppBar(View view) {
        if (view instanceof AppBar) {
            return (AppBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                AppBar found = findAppBar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
