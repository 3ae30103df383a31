/*
 * Shows one recharge record's status, formatted money and formatted time in three text views.
 * setItem, or setVariable with id 18, stores the record and sets dirty bit 1, then asks for a
 * rebind; executeBindings later writes the texts. mDirtyFlags is the only state shared across
 * threads and is read and written only inside synchronized blocks on the binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.hdjf.module.account.model.RechargeRecordMo;
import com.rd.hdjf.utils.FormatUtils;

/**
 * Binding for account_recharge_record_item: one recharge's status, amount and time (variable 18).
 */
public class AccountRechargeRecordItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout rootLayout;
    public final TextView statusText;
    public final TextView moneyText;
    public final TextView timeText;
    private RechargeRecordMo mItem;
    /**
     * Starts with every bit set, so the binding counts as pending until its first pass; the
     * constructor's invalidateAll then narrows it to bit 1.
     */
    private long mDirtyFlags = -1;

    public AccountRechargeRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps the layout's four views: index 0 is the root layout and 1 to 3 are status, money
        // and time.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        statusText = (TextView) bindings[1];
        statusText.setTag(null);
        moneyText = (TextView) bindings[2];
        moneyText.setTag(null);
        timeText = (TextView) bindings[3];
        timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, so this marks everything dirty;
            // requestRebind schedules executeBindings rather than running it here.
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
        // Only id 18 is taken; any other id returns false, which tells the caller this layout has
        // no such variable.
        if (variableId == 18) {
            setItem((RechargeRecordMo) variable);
            return true;
        }
        return false;
    }

    public void setItem(RechargeRecordMo mItem) {
        this.mItem = mItem;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public RechargeRecordMo getItem() {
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
            // Copied and cleared under the lock, so a setItem arriving during this pass sets the
            // flag again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RechargeRecordMo item = mItem;
        // A null item writes nothing, so the views keep whatever text they showed before.
        if ((dirtyFlags & 1) != 0 && item != null) {
            TextViewBindingAdapter.setText(statusText, item.getStatusStr());
            TextViewBindingAdapter.setText(moneyText, FormatUtils.formatMoney(item.getMoney()));
            TextViewBindingAdapter.setText(timeText, FormatUtils.formatTime(item.getAddTime()));
        }
    }

    public static AccountRechargeRecordItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/account_recharge_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountRechargeRecordItemBinding(bindingComponent, view);
    }
}
