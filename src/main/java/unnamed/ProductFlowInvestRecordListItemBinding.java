/*
 * Shows one investment from a flow product's record list: the investor's name, the time and the
 * amount of a FlowTenderMo. Unlike the other row bindings it keeps a single boolean instead of
 * dirty bits, and it sets that flag without a lock. setVariable with id 18 stores the item and
 * calls invalidateAll, which raises the flag and asks for a rebind; executeBindings then clears
 * the flag and writes the texts.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.rd.hdjf.module.product.model.FlowTenderMo;
import com.rd.hdjf.utils.FormatUtils;

/**
 * Binding for product_flow_invest_record_list_item: one investment (variable 18, item) of a
 * flow product: who, when, how much.
 */
public class ProductFlowInvestRecordListItemBinding extends ViewDataBinding {
    public final TextView userNameText;
    public final TextView timeText;
    public final TextView moneyText;
    private FlowTenderMo mItem;
    /**
     * True from the start, so the first executePendingBindings writes the row even though the
     * constructor never calls invalidateAll.
     */
    private boolean mDirty = true;

    public ProductFlowInvestRecordListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        root.setTag(null);
        userNameText = (TextView) bindings[1];
        userNameText.setTag(null);
        timeText = (TextView) bindings[2];
        timeText.setTag(null);
        moneyText = (TextView) bindings[3];
        moneyText.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 18) {
            mItem = (FlowTenderMo) variable;
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the texts are written, so a setVariable that comes during the write
        // raises the flag again and is not lost.
        mDirty = false;
        FlowTenderMo item = mItem;
        // A null item leaves the three views as they were.
        if (item != null) {
            TextViewBindingAdapter.setText(userNameText, item.getUserName());
            TextViewBindingAdapter.setText(timeText, FormatUtils.formatTime(item.getAddTime()));
            TextViewBindingAdapter.setText(moneyText, FormatUtils.formatMoney(item.getMoney()));
        }
    }

    public static ProductFlowInvestRecordListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/product_flow_invest_record_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductFlowInvestRecordListItemBinding(bindingComponent, view);
    }
}
