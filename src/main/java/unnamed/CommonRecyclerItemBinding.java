/*
 * Draws one label-and-value row of a detail list and makes the whole row clickable through the
 * item's own listener. setItem marks bit 0x1, and the next executeBindings copies label, value and
 * onClick from the BaseListItemMo. Those are read as plain fields, not observed, so a change to
 * the item shows only after setItem is called again or invalidateAll.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.hdjf.common.ui.BaseListItemMo;

/**
 * Binding for common_recycler_item: one row of a detail list, a label and its value, or a link
 * (variable 18).
 */
public class CommonRecyclerItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout rootLayout;
    public final TextView labelText;
    public final TextView valueText;
    private BaseListItemMo mItem;
    private long mDirtyFlags = -1;

    public CommonRecyclerItemBinding(DataBindingComponent bindingComponent, View root) {
        // No observed fields, so onFieldChange never asks for a rebind.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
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

    /**
     * Returns the last item given to setItem, or null before any.
     */
    public BaseListItemMo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseListItemMo item = mItem;
        // A null item leaves label, value and click handling as they were.
        if ((dirtyFlags & 1) != 0 && item != null) {
            TextViewBindingAdapter.setText(labelText, item.label);
            TextViewBindingAdapter.setText(valueText, item.value);
            // The root takes the current item's listener on every bind, so a reused row whose item
            // has a null onClick no longer calls the earlier item's listener.
            rootLayout.setOnClickListener(item.onClick);
        }
    }

    public static CommonRecyclerItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of common_recycler_item carries this tag; any other tag throws.
        if (!"layout/common_recycler_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonRecyclerItemBinding(bindingComponent, view);
    }
}
