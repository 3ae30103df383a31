/*
 * Binds one withdrawal record row. setItem stores a WithdrawRecordMo and marks it dirty, and
 * executeBindings fills the status, amount and time texts and picks their colors from the record's
 * status. The binding observes nothing, so a changed record shows only after setItem is called
 * again or the binding is invalidated.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.hdjf.R;
import com.rd.hdjf.module.account.model.WithdrawRecordMo;
import com.rd.hdjf.utils.FormatUtils;

public class AccountWithdrawRecordItemBinding extends ViewDataBinding {


    /**
     * Both are null: the row includes no layouts and finds no views by id only.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout mRootLayout;
    private final TextView mMoneyView;
    private final TextView mTimeView;
    public final TextView mStatusView;
    private WithdrawRecordMo mItem;
    /**
     * -1 keeps the binding pending until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;

    public AccountWithdrawRecordItemBinding(DataBindingComponent bindingComponent, View view) {
        // There are no observable slots, which matches the empty switch in onFieldChange.
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.mStatusView = (TextView) bindings[1];
        this.mStatusView.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mMoneyView = (TextView) bindings[2];
        this.mMoneyView.setTag(null);
        this.mTimeView = (TextView) bindings[3];
        this.mTimeView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-refresh bit and 0x1, set by setItem, marks a new record; the 0x3
                // checks in executeBindings cover both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        // Only id 18, which setItem also reports, is accepted; other ids return false.
        case 18 :
            setItem((WithdrawRecordMo) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setItem(WithdrawRecordMo Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public WithdrawRecordMo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemAddTime = null;
        // Defaults to 0, so a null item is treated as a status other than 1.
        int itemStatus = 0;
        WithdrawRecordMo item = mItem;
        String itemStatusStr = null;
        String itemMoney = null;
        String moneyText;
        int statusTextColor;
        int moneyTextColor;
        String addTimeText;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemAddTime = item.getAddTime();
                    itemStatus = item.getStatus();
                    itemStatusStr = item.getStatusStr();
                    itemMoney = item.getMoney();
                }
                // A null item passes null time and money to FormatUtils.
                addTimeText = FormatUtils.formatTime(itemAddTime);
                boolean itemStatusIsOne = itemStatus == 1;
                boolean itemStatusIsNotOne = itemStatus != 1;
                String formattedMoney = FormatUtils.formatMoney(itemMoney);

                // Bits 0x4 to 0x20 only record, in the local copy, which color branch was taken;
                // from here on only 0x3 is tested.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemStatusIsOne) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(itemStatusIsNotOne) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // Example: status 1 gives text_black for the status text and
                // app_color_usermonetcoler for the amount. Status 2, or a null item with status 0,
                // gives red_btn and text_grey.
                statusTextColor = ((itemStatusIsOne) ? (getColorFromResource(getRoot(), R.color.text_black)) : (getColorFromResource(getRoot(), R.color.red_btn)));
                moneyTextColor = ((itemStatusIsNotOne) ? (getColorFromResource(getRoot(), R.color.text_grey)) : (getColorFromResource(getRoot(), R.color.app_color_usermonetcoler)));
                // withdraw_symbol takes the formatted amount as its only format argument.
                moneyText = getRoot().getResources().getString(R.string.withdraw_symbol, formattedMoney);
        } else {
                // Reached only when neither bit is set, and in that case nothing below is applied
                // either.
                addTimeText = null;
                statusTextColor = 0;
                itemStatusStr = null;
                moneyText = null;
                moneyTextColor = 0;
        }


        // All three texts and both colors are set together; the row has no partial refresh.
        if((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(mStatusView, itemStatusStr);
            mStatusView.setTextColor(statusTextColor);
            TextViewBindingAdapter.setText(mMoneyView, moneyText);
            mMoneyView.setTextColor(moneyTextColor);
            TextViewBindingAdapter.setText(mTimeView, addTimeText);
        }
    }

	public static AccountWithdrawRecordItemBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static AccountWithdrawRecordItemBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (AccountWithdrawRecordItemBinding)DataBindingUtil.inflate(inflater, R.layout.account_withdraw_record_item, root, attachToRoot, bindingComponent);
	}

	public static AccountWithdrawRecordItemBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static AccountWithdrawRecordItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.account_withdraw_record_item, null, false), bindingComponent);
	}

    public static AccountWithdrawRecordItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountWithdrawRecordItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws an exception that names the tag it found when the root does not carry this row
        // layout's tag.
        if (!"layout/account_withdraw_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountWithdrawRecordItemBinding(bindingComponent, view);
    }
}
