package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.hdjf.R;
import com.rd.hdjf.module.product.model.AuthenticationMo;
import com.rd.hdjf.utils.FormatUtils;

/**
 * Binding for product_authen_list_item: one check of a borrower (variable 4) with its name,
 * whether it passed and its date.
 */
public class ProductAuthenListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    public final TextView nameText;
    public final TextView statusText;
    public final TextView timeText;
    private AuthenticationMo mItem;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ProductAuthenListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The four slots hold the root layout and three text views, all found by tag because there
        // are no includes and no id map.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        // Each setTag(null) drops a binding tag; the root's is the one that makes a later bind()
        // on this view throw.
        rootLayout.setTag(null);
        nameText = (TextView) bindings[1];
        nameText.setTag(null);
        statusText = (TextView) bindings[2];
        statusText.setTag(null);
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
        // Id 4 casts the value to AuthenticationMo, so a value of another type throws
        // ClassCastException; any other id returns false.
        if (variableId == 4) {
            setItem((AuthenticationMo) variable);
            return true;
        }
        return false;
    }

    public void setItem(AuthenticationMo item) {
        mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before mItem is read, so a setItem that lands during the pass
            // marks the binding dirty again and gets another pass instead of being lost.
            mDirtyFlags = 0;
        }
        AuthenticationMo item = mItem;
        // A null item sets all three texts to null, which empties the row.
        TextViewBindingAdapter.setText(nameText, item == null ? null : item.name);
        // Only status "1" selects authen_passed; "0", any other value or a null status selects
        // authen_not_passed.
        TextViewBindingAdapter.setText(statusText, item == null ? null : getRoot().getResources().getString("1".equals(item.status) ? R.string.authen_passed : R.string.authen_not_passed));
        TextViewBindingAdapter.setText(timeText, item == null ? null : FormatUtils.formatDate(item.time));
    }

    public static ProductAuthenListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/product_authen_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductAuthenListItemBinding(bindingComponent, view);
    }
}
