/*
 * Shows one investment record (InvestRecordMo) as a row of name, time and amount. setItem, or
 * setVariable with id 18, stores the item, marks bit 1, notifies that property and asks for a
 * rebind. executeBindings clears the bits and writes all three texts. Unlike the other rows it
 * also writes when the item is null, clearing the texts instead of keeping old ones, which matters
 * when a recycled row gets no item.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.hdjf.module.product.model.InvestRecordMo;
import com.rd.hdjf.utils.FormatUtils;

/**
 * Binding for product_invest_record_list_item: one investment (variable 18) with its investor,
 * time and amount.
 */
public class ProductInvestRecordListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView moneyText;
    private InvestRecordMo mItem;
    /**
     * All bits are set so the row is pending until first bound; the constructor's invalidateAll
     * then sets exactly bit 1.
     */
    private long mDirtyFlags = -1;

    public ProductInvestRecordListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are no includes and no id-only views, so the array holds just the root and the
        // three texts.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        nameText = (TextView) bindings[1];
        nameText.setTag(null);
        timeText = (TextView) bindings[2];
        timeText.setTag(null);
        moneyText = (TextView) bindings[3];
        moneyText.setTag(null);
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
            setItem((InvestRecordMo) variable);
            return true;
        }
        return false;
    }

    public void setItem(InvestRecordMo item) {
        mItem = item;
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
        // The bits are cleared without being read, since there is only one variable and every pass
        // writes everything.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        InvestRecordMo item = mItem;
        // A null item gives null text for each view; time and money go through FormatUtils only
        // when there is an item.
        TextViewBindingAdapter.setText(nameText, item == null ? null : item.getUserName());
        TextViewBindingAdapter.setText(timeText, item == null ? null : FormatUtils.formatTime(item.getAddTime()));
        TextViewBindingAdapter.setText(moneyText, item == null ? null : FormatUtils.formatMoney(item.getMoney()));
    }

    public static ProductInvestRecordListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/product_invest_record_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductInvestRecordListItemBinding(bindingComponent, view);
    }
}
