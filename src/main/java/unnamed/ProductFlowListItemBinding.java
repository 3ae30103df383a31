/*
 * Fills one row of the flow product list from the FlowDetailMO held in info, in the same way as
 * the creditor row. setInfo, or setVariable with id 13, marks bit 1 and asks for a rebind.
 * executeBindings swaps the bits out under the lock and writes the name, the rate, the term and
 * the share sold. The term picks a day or a month string from isDay, and the share is scaled to a
 * percentage before FormatUtils.formatProgress gets it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.rd.hdjf.R;
import com.rd.hdjf.module.product.model.FlowDetailMO;
import com.rd.hdjf.utils.FormatUtils;

/**
 * Binding for product_flow_list_item: one flow product row, its name, rate, term and the part sold.
 */
public class ProductFlowListItemBinding extends ViewDataBinding {
    private final TextView nameView;
    private final TextView aprView;
    private final TextView termView;
    private final TextView amountView;
    private FlowDetailMO info;
    /**
     * All bits are set at first, so hasPendingBindings is true before the first bind.
     */
    private long dirtyFlags = -1;

    public ProductFlowListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
        root.setTag(null);
        nameView = (TextView) bindings[1];
        nameView.setTag(null);
        aprView = (TextView) bindings[2];
        aprView.setTag(null);
        termView = (TextView) bindings[3];
        termView.setTag(null);
        amountView = (TextView) bindings[4];
        amountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 13) {
            setInfo((FlowDetailMO) variable);
            return true;
        }
        return false;
    }

    public void setInfo(FlowDetailMO info) {
        this.info = info;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing in one locked step means a setInfo on another thread either lands
        // before the swap and is bound now, or sets the bit again for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0 && info != null) {
            TextViewBindingAdapter.setText(nameView, info.getName());
            TextViewBindingAdapter.setText(aprView, FormatUtils.formatApr(info.getApr()));
            // isDay chooses the string: true uses product_lave_time and false uses
            // product_lave_time_month, and either way getTimeLimit fills its argument.
            TextViewBindingAdapter.setText(termView, getRoot().getResources().getString(info.isDay()
                    ? R.string.product_lave_time : R.string.product_lave_time_month, info.getTimeLimit()));
            // getScales is multiplied by 100, so a scale of 0.5 is passed on as 50.
            TextViewBindingAdapter.setText(amountView, getRoot().getResources().getString(R.string.product_sold,
                    FormatUtils.formatProgress(info.getScales() * 100)));
        }
    }

    public static ProductFlowListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/product_flow_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductFlowListItemBinding(bindingComponent, view);
    }
}
