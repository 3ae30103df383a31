/*
 * Shows one bond on sale: its name, its amount placed inside the transfer_item_amount string, and
 * its date. setTransferMo, or setVariable with id 31, keeps the record, sets dirty bit 1 and
 * requests a rebind that later runs executeBindings. The dirty flags are the only state shared
 * across threads and are read and written only under the binding's lock.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.rd.hdjf.R;
import com.rd.hdjf.module.account.model.TransferingMo;
import com.rd.hdjf.utils.FormatUtils;

/**
 * Binding for account_transfering_list_item: one bond of the user on sale
 * (transferMo, variable 31).
 */
public class AccountTransferingListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView nameText;
    private final TextView amountText;
    private final TextView timeText;
    private TransferingMo mTransferMo;
    /**
     * Every bit starts set, so the binding reports pending work until its first pass; the
     * constructor's invalidateAll leaves only bit 1.
     */
    private long mDirtyFlags = -1;

    public AccountTransferingListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps four views from the layout: the root at index 0, then name, amount and time at 1 to
        // 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        root.setTag(null);
        nameText = (TextView) bindings[1];
        nameText.setTag(null);
        amountText = (TextView) bindings[2];
        amountText.setTag(null);
        timeText = (TextView) bindings[3];
        timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id but 31 returns false, meaning this layout has no variable by that id.
        if (variableId == 31) {
            setTransferMo((TransferingMo) variable);
            return true;
        }
        return false;
    }

    public void setTransferMo(TransferingMo mTransferMo) {
        this.mTransferMo = mTransferMo;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reset before the record is read, so a setTransferMo that lands during this pass sets the
        // flag again and causes another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        TransferingMo transferMo = mTransferMo;
        // With a null record nothing is written and the previous texts remain.
        if (transferMo == null) {
            return;
        }
        TextViewBindingAdapter.setText(nameText, transferMo.getName());
        // The amount goes through formatMoney and is then placed as the argument of the
        // transfer_item_amount string.
        TextViewBindingAdapter.setText(amountText, getRoot().getResources().getString(R.string.transfer_item_amount, FormatUtils.formatMoney(transferMo.getAmount())));
        TextViewBindingAdapter.setText(timeText, FormatUtils.formatDate(transferMo.getAddTime()));
    }

    public static AccountTransferingListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/account_transfering_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountTransferingListItemBinding(bindingComponent, view);
    }
}
