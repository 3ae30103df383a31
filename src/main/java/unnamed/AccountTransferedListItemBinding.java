/*
 * Shows one transferred bond's name, its transferred amount placed inside the transfer_item_done
 * string, and its date. setTransferMo, or setVariable with id 31, stores the record, sets dirty
 * bit 1 and requests a rebind; a later executeBindings writes the texts. mDirtyFlags is the only
 * shared state and is changed only inside synchronized blocks.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.rd.hdjf.R;
import com.rd.hdjf.module.account.model.TransferedMo;
import com.rd.hdjf.utils.FormatUtils;

/**
 * Binding for account_transfered_list_item: one bond the user has sold
 * (transferMo, variable 31).
 */
public class AccountTransferedListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView nameText;
    private final TextView transferText;
    private final TextView timeText;
    private TransferedMo mTransferMo;
    /**
     * With all bits set at first, hasPendingBindings stays true until the first pass;
     * invalidateAll in the constructor then sets the value to 1.
     */
    private long mDirtyFlags = -1;

    public AccountTransferedListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four views are mapped: the root at 0, then name, transfer and time at 1 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        root.setTag(null);
        nameText = (TextView) bindings[1];
        nameText.setTag(null);
        transferText = (TextView) bindings[2];
        transferText.setTag(null);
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
        // Only id 31 is accepted; any other id returns false, so the caller knows this layout has
        // no such variable.
        if (variableId == 31) {
            setTransferMo((TransferedMo) variable);
            return true;
        }
        return false;
    }

    public void setTransferMo(TransferedMo mTransferMo) {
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
        // Cleared before the record is read, so a setTransferMo during the pass marks the binding
        // dirty again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        TransferedMo transferMo = mTransferMo;
        // A null record leaves the three texts as they were.
        if (transferMo == null) {
            return;
        }
        TextViewBindingAdapter.setText(nameText, transferMo.getName());
        // The transferred amount is formatted first and then given to the transfer_item_done
        // resource string as its argument.
        TextViewBindingAdapter.setText(transferText, getRoot().getResources().getString(R.string.transfer_item_done, FormatUtils.formatMoney(transferMo.getTransfer())));
        TextViewBindingAdapter.setText(timeText, FormatUtils.formatDate(transferMo.getAddTime()));
    }

    public static AccountTransferedListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/account_transfered_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountTransferedListItemBinding(bindingComponent, view);
    }
}
