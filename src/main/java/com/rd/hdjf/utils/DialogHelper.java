/*
 * Builds the app's dialogs: a confirm-and-cancel dialog around any content view, a confirmation
 * prompt with a message, and an interest calculator built in code. The calculator recomputes its
 * interest line from the typed amount on every edit, using InterestCalc with the product terms
 * captured when the dialog is created. Callers show the returned dialogs themselves; only
 * showConfirmDialog shows its own.
 */
package com.rd.hdjf.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.hdjf.R;
import com.rd.hdjf.view.dialog.AlertDialogBuilder;

import unnamed.InterestCalc;

public class DialogHelper {

    /**
     * A dialog around the given content. Confirm runs the listener, which decides whether to
     * close it; cancel closes it.
     */
    public static Dialog createDialog(Context context, View content, final View.OnClickListener confirm) {
        // Both buttons start with null listeners, and the positive one is replaced once the dialog
        // is shown.
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, null)
                .create();
        // getButton returns null until the dialog is shown, so the confirm listener can only be
        // attached in onShow. Setting it on the button itself replaces the dialog's own handler,
        // so the dialog stays open unless the listener dismisses it.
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
     * The interest calculator of a product: an amount typed gives its interest at the product's
     * rate, term and repayment type. It opens with the given amount (none when 0) and interest.
     */
    public static Dialog createCalculatorDialog(final Context context, final String apr, final String timeLimit, final int repayType,
                                                final boolean isDay, double amount, double interest) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // 16dp converted to pixels, applied to every side except the bottom.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, 0);
        EditText amountEdit = new EditText(context);
        amountEdit.setHint(R.string.calculator_hint);
        // Number class without the decimal flag, so only whole amounts can be typed.
        amountEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        // An amount of 0 or less leaves the field empty so the hint shows; 5000.0 is shown as
        // "5000".
        if (amount > 0) {
            amountEdit.setText(FormatUtils.format(amount));
        }
        final TextView interestText = new TextView(context);
        // The first interest line shows the caller's value, not one computed from the amount.
        interestText.setText(context.getString(R.string.investment_estimated_earnings, FormatUtils.formatDecimal(interest)));
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole field text goes to the calculation each time, including empty text
                // after the last digit is deleted.
                double value = InterestCalc.calculate(apr, timeLimit, s.toString(), repayType, isDay);
                interestText.setText(context.getString(R.string.investment_estimated_earnings, FormatUtils.formatDecimal(value)));
            }
        });
        content.addView(amountEdit);
        content.addView(interestText);
        return new AlertDialog.Builder(context).setTitle(R.string.calculator).setView(content)
                .setNegativeButton(R.string.close, null).create();
    }
}
