/*
 * Fills one row of the creditor list from the CreditorMo held in info. setInfo, or setVariable
 * with id 13, stores the model, sets dirty bit 1 and asks for a rebind. The framework later calls
 * executeBindings, which takes and clears the bits under the lock and writes four texts. The rate
 * and the money amount go through FormatUtils, and the days and the remaining amount fill string
 * resources read from the root view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.rd.hdjf.R;
import com.rd.hdjf.module.product.model.CreditorMo;
import com.rd.hdjf.utils.FormatUtils;

/**
 * Binding for product_creditor_list_item: one bond on sale row, its name, rate, days left and the amount left to buy.
 */
public class ProductCreditorListItemBinding extends ViewDataBinding {
    private final TextView nameView;
    private final TextView aprView;
    private final TextView termView;
    private final TextView amountView;
    private CreditorMo info;
    /**
     * Starts at -1 with all bits set, so the row counts as pending before anything is bound; the
     * constructor's invalidateAll then narrows it to bit 1.
     */
    private long dirtyFlags = -1;

    public ProductCreditorListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: index 0 is not read here, and 1 to 4 are the four text views in layout
        // order.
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
        // Any other id is refused with false, so a caller that sets a variable this layout lacks
        // can tell it was not taken.
        if (variableId == 13) {
            setInfo((CreditorMo) variable);
            return true;
        }
        return false;
    }

    public void setInfo(CreditorMo info) {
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null info nothing is written, so a reused row keeps the texts of the model it
        // showed before.
        if ((dirtyFlags & 1) != 0 && info != null) {
            TextViewBindingAdapter.setText(nameView, info.getName());
            TextViewBindingAdapter.setText(aprView, FormatUtils.formatApr(info.getApr()));
            // The days left fill the argument of product_lave_time; the remaining amount below is
            // formatted as money before it fills bond_remain_amount.
            TextViewBindingAdapter.setText(termView, getRoot().getResources().getString(R.string.product_lave_time, info.getRemainDays()));
            TextViewBindingAdapter.setText(amountView, getRoot().getResources().getString(R.string.bond_remain_amount,
                    FormatUtils.formatMoney(info.getRemainAmount())));
        }
    }

    public static ProductCreditorListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/product_creditor_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductCreditorListItemBinding(bindingComponent, view);
    }
}
