/*
 * Lets the user choose one of a list of bank cards in a dialog. Callers set the items, the wrap
 * flag and a listener, then show() builds a NumberPicker labelled with each card's bank name and
 * formatted number. On confirm, the listener receives the chosen position. The list is held by
 * reference, not copied.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.NumberPicker;

import com.rd.hdjf.R;
import com.rd.hdjf.module.account.model.BankCardMo;
import com.rd.hdjf.utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog with a wheel of the user's bank cards; confirming tells the listener which one.
 */
public class BankCardPicker<T extends BankCardMo> {
    private final Context context;
    private List<T> items = new ArrayList<>();
    private boolean cyclic;
    private OnOptionSelectListener listener;

    public BankCardPicker(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    /**
     * Whether the wheel runs on from the last card to the first.
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnOptionSelectListener(OnOptionSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        final NumberPicker wheel = new NumberPicker(context);
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = context.getString(R.string.recharge_bank_title, items.get(i).getBankName(), FormatUtils.formatBankNo(items.get(i).getCardNumber()));
        }
        wheel.setDisplayedValues(labels);
        // The minimum stays at the default 0, so wheel values match list positions; three cards
        // give values 0 to 2.
        wheel.setMaxValue(labels.length - 1);
        wheel.setWrapSelectorWheel(cyclic);
        // Cancel has no listener and only closes the dialog.
        new AlertDialog.Builder(context).setView(wheel).setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Read when the button is pressed, so it is the position the wheel shows
                        // at that moment.
                        listener.onOptionSelected(wheel.getValue(), 0, 0);
                    }
                }).show();
    }

    /**
     * Told the position of the chosen card; the picker has one wheel, so option2 and option3 are 0.
     */
    public interface OnOptionSelectListener {
        void onOptionSelected(int option1, int option2, int option3);
    }
}
