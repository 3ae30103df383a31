/*
 * Fills one row with a TransferMo's borrow name and its formatted remaining money. setTransferMo
 * stores the model, marks it dirty and requests a rebind, and executeBindings later writes both
 * texts. A single dirty bit covers the one variable, and it is set, tested and cleared under the
 * object's lock.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.rd.hdjf.R;
import com.rd.hdjf.module.account.model.TransferMo;
import com.rd.hdjf.utils.FormatUtils;

/**
 * Binding for account_can_transfer_list_item: one holding that can be put up
 * for transfer (transferMo, variable 31).
 */
public class AccountCanTransferListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView nameText;
    private final TextView remainText;
    private TransferMo mTransferMo;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public AccountCanTransferListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, and 1 and 2 are the two text views found through their
        // binding tags.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        root.setTag(null);
        nameText = (TextView) bindings[1];
        nameText.setTag(null);
        remainText = (TextView) bindings[2];
        remainText.setTag(null);
        setRootTag(root);
        // Marks the row dirty so a first pass runs; until a model is set, that pass writes
        // nothing.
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
        // Only id 31 is accepted; a value of another type for it fails the cast with a
        // ClassCastException.
        if (variableId == 31) {
            setTransferMo((TransferMo) variable);
            return true;
        }
        return false;
    }

    public void setTransferMo(TransferMo mTransferMo) {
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
        synchronized (this) {
            // The bit is cleared without being tested, so every pass rewrites both texts; a null
            // model returns early and the views keep their last text.
            mDirtyFlags = 0;
        }
        TransferMo transferMo = mTransferMo;
        if (transferMo == null) {
            return;
        }
        TextViewBindingAdapter.setText(nameText, transferMo.getBorrowName());
        // The remaining money goes through FormatUtils.formatMoney and is then passed as the
        // format argument of the transfer_remain string resource.
        TextViewBindingAdapter.setText(remainText, getRoot().getResources().getString(R.string.transfer_remain, FormatUtils.formatMoney(transferMo.getRemainMoney())));
    }

    public static AccountCanTransferListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/account_can_transfer_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountCanTransferListItemBinding(bindingComponent, view);
    }
}
