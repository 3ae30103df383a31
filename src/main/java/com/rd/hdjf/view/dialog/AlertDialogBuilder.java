/*
 * Wraps AlertDialog.Builder so message, buttons and cancelability pass straight through, while two
 * settings the platform builder lacks are stored here and applied in create. Each setter returns
 * this for chaining. create builds the dialog and sets outside-touch cancelling. When a colour was
 * given, it also attaches a show listener that colours the message view.
 */
package com.rd.hdjf.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

/**
 * The app's message dialog. setTextColor colours the message.
 */
public class AlertDialogBuilder {
    /**
     * Receives every pass-through setting; each create call asks it for a new dialog.
     */
    private final AlertDialog.Builder builder;
    /**
     * Defaults to true and is always applied in create, so outside-touch cancelling stays on
     * unless turned off.
     */
    private boolean canceledOnTouchOutside = true;
    /**
     * Null means no colour was chosen, so no show listener is attached and the message keeps its
     * theme colour.
     */
    private Integer textColor;

    public AlertDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public AlertDialogBuilder setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    public AlertDialogBuilder setMessage(int messageId) {
        builder.setMessage(messageId);
        return this;
    }

    public AlertDialogBuilder setTextColor(int color) {
        textColor = color;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(textId, listener);
        return this;
    }

    public AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(textId, listener);
        return this;
    }

    public AlertDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialogBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public AlertDialogBuilder setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        return this;
    }

    /**
     * Outside-touch cancelling is set on the built dialog rather than the builder, and the colour
     * waits for onShow because the message view is looked up only when the dialog is shown.
     */
    public Dialog create() {
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (textColor != null) {
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface d) {
                    TextView message = (TextView) dialog.findViewById(android.R.id.message);
                    // When no view with the platform's message id is found, the colour is skipped
                    // instead of failing.
                    if (message != null) {
                        message.setTextColor(textColor);
                    }
                }
            });
        }
        return dialog;
    }
}
