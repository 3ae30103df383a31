/*
 * Binds one InvestmentRecordMo into a row of four texts: name, money through formatMoney, add time
 * through formatTime, and the status string. setItem stores the model, sets the dirty bit,
 * notifies id 18 and requests a rebind. executeBindings then takes and clears the bits under the
 * lock and fills the texts only when bit 1 was set and a model is present. The cash-record row
 * binding extends this class and inherits all of it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.hdjf.module.account.model.InvestmentRecordMo;
import com.rd.hdjf.utils.FormatUtils;

/**
 * Binding for account_investment_record_item: one of my investments, its product, amount, time and status (variable 18).
 */
public class AccountInvestmentRecordItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout rootLayout;
    public final TextView nameText;
    public final TextView moneyText;
    public final TextView timeText;
    public final TextView statusText;
    private InvestmentRecordMo mItem;
    /**
     * All bits are set at first; invalidateAll in the constructor resets it to just bit 1, the
     * only bit used.
     */
    private long mDirtyFlags = -1;

    public AccountInvestmentRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root layout, and 1 to 4 are the name, money, time and status texts
        // in tag order.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        nameText = (TextView) bindings[1];
        nameText.setTag(null);
        moneyText = (TextView) bindings[2];
        moneyText.setTag(null);
        timeText = (TextView) bindings[3];
        timeText.setTag(null);
        statusText = (TextView) bindings[4];
        statusText.setTag(null);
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
        // Any other id returns false; a value of another type for id 18 throws a
        // ClassCastException.
        if (variableId == 18) {
            setItem((InvestmentRecordMo) variable);
            return true;
        }
        return false;
    }

    public void setItem(InvestmentRecordMo mItem) {
        this.mItem = mItem;
        synchronized (this) {
            // Several calls before the pass runs leave the same single bit set, so the row is
            // written once, from the last item.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public InvestmentRecordMo getItem() {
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
            // Taking and clearing the flags together keeps a concurrent setItem from being lost:
            // its bit is either seen now or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvestmentRecordMo item = mItem;
        // With a null item no text is touched, so the row keeps whatever it showed before.
        if ((dirtyFlags & 1) != 0 && item != null) {
            TextViewBindingAdapter.setText(nameText, item.getName());
            TextViewBindingAdapter.setText(moneyText, FormatUtils.formatMoney(item.getMoney()));
            TextViewBindingAdapter.setText(timeText, FormatUtils.formatTime(item.getAddTime()));
            TextViewBindingAdapter.setText(statusText, item.getStatusStr());
        }
    }

    public static AccountInvestmentRecordItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/account_investment_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountInvestmentRecordItemBinding(bindingComponent, view);
    }
}
