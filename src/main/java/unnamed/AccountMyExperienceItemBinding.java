/*
 * Fills one row from a coupon model used as an experience voucher: the amount goes into a string
 * resource for the text view, isShow drives the check box visibility and the item drives its
 * checked state. The setters and field changes only record dirty bits and request a rebind, and
 * executeBindings applies them later.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.hdjf.R;
import com.rd.hdjf.module.account.model.CouponMo;

/**
 * Binding for account_my_experience_item: an experience voucher (variable 18), ticked when chosen; the tick shows
 * when isShow (variable 17) is true. Dirty bits: 0x1 a variable, 0x2 the item.
 */
public class AccountMyExperienceItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    public final TextView amountText;
    public final CheckBox checkBox;
    private CouponMo mItem;
    private boolean mIsShow;
    private long mDirtyFlags = -1;

    /**
     * Declares one observed field, the item; mapBindings finds the three views and their tags are
     * cleared, then invalidateAll replaces the initial -1 with bit 1 so the first pass fills every
     * view.
     */
    public AccountMyExperienceItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        amountText = (TextView) bindings[1];
        amountText.setTag(null);
        checkBox = (CheckBox) bindings[2];
        checkBox.setTag(null);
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
        // A wrong type throws ClassCastException, and null for id 17 throws on unboxing; any other
        // id returns false with the flags untouched.
        if (variableId == 18) {
            mItem = (CouponMo) variable;
        } else if (variableId == 17) {
            mIsShow = (Boolean) variable;
        } else {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change from the registered item sets bit 2, whatever the field id.
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets changes that arrive mid-pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponMo item = mItem;
        // With bit 2 alone (flags = 2) this block is skipped, so only the checked state below is
        // refreshed.
        if ((dirtyFlags & 1) != 0) {
            updateRegistration(0, item);
            TextViewBindingAdapter.setText(amountText, item == null ? null : getRoot().getResources().getString(R.string.pwd_dialog_experience, item.getAmount()));
            BindingAdapters.setVisible(checkBox, mIsShow);
        }
        // Runs on every pass; a null item leaves the box unchecked.
        checkBox.setChecked(item != null && item.getIsCheck());
    }

    public static AccountMyExperienceItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The constructor nulls this tag, so binding the same view twice throws.
        if (!"layout/account_my_experience_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountMyExperienceItemBinding(bindingComponent, view);
    }
}
