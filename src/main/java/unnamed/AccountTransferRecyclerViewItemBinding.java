/*
 * Shows one label and value row of transfer details from a BaseListItemMo. setItem, or setVariable
 * with id 18, stores the item and sets dirty bit 1, then requests a rebind. executeBindings later
 * writes both texts, colours the label by the item's type and puts the item's click listener on
 * the whole row. The flags are touched only under the binding's lock.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseListItemMo;

/**
 * Binding for account_transfer_recycler_view_item: one row of a transfer's
 * details (item, variable 18): a label and its value, or a link.
 */
public class AccountTransferRecyclerViewItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView labelText;
    private final TextView valueText;
    private BaseListItemMo mItem;
    private long mDirtyFlags = -1;

    public AccountTransferRecyclerViewItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root sits at index 0 and is reached through getRoot(); indexes 1 and 2 are the label
        // and the value.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        root.setTag(null);
        labelText = (TextView) bindings[1];
        labelText.setTag(null);
        valueText = (TextView) bindings[2];
        valueText.setTag(null);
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
        if (variableId == 18) {
            setItem((BaseListItemMo) variable);
            return true;
        }
        return false;
    }

    public void setItem(BaseListItemMo mItem) {
        this.mItem = mItem;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared without being read: whenever a pass runs with an item, every view is
            // rewritten.
            mDirtyFlags = 0;
        }
        BaseListItemMo item = mItem;
        // With no item, the row keeps its previous texts, colour and listener.
        if (item == null) {
            return;
        }
        TextViewBindingAdapter.setText(labelText, item.label);
        TextViewBindingAdapter.setText(valueText, item.value);
        // Type 1 draws the label in list_dark_blue; any other type, for example 0 or 2, draws it
        // in text_grey.
        labelText.setTextColor(getColorFromResource(getRoot(), item.type == 1 ? R.color.list_dark_blue : R.color.text_grey));
        // The listener goes on the root, so a tap anywhere on the row triggers it.
        getRoot().setOnClickListener(item.onClick);
    }

    public static AccountTransferRecyclerViewItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/account_transfer_recycler_view_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountTransferRecyclerViewItemBinding(bindingComponent, view);
    }
}
