package com.rd.hdjf.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.rd.hdjf.R;
import com.rd.hdjf.view.dialog.AlertDialogBuilder;

public class DialogHelper {

    /**
     * A dialog around the given content. Confirm runs the listener, which decides whether to
     * close it; cancel closes it.
     */
    public static Dialog createDialog(Context context, View content, final View.OnClickListener confirm) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, null)
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(confirm);
            }
        });
        return dialog;
    }

    public static void showConfirmDialog(Activity activity, String message, DialogInterface.OnClickListener okListener) {
        new AlertDialogBuilder(activity)
                .setMessage(message)
                .setNegativeButton(activity.getString(R.string.cancel), null)
                .setPositiveButton(activity.getString(R.string.confirm), okListener)
                .create().show();
    }

    /**
     * The profit calculator of a product. Minimal stand-in until the calculator screen is written:
     * the rate, the term and the interest given.
     */
    public static Dialog createCalculatorDialog(Context context, String apr, String timeLimit, int repayType, boolean isDay, double amount, double interest) {
        return new AlertDialog.Builder(context)
                .setTitle(R.string.calculator)
                .setMessage(context.getString(R.string.apr_percent, apr) + "\n" + context.getString(R.string.product_lave_time, timeLimit)
                        + "\n" + context.getString(R.string.investment_estimated_earnings, FormatUtils.formatMoney(interest)))
                .setPositiveButton(R.string.confirm, null)
                .create();
    }
}
