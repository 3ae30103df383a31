/*
 * Drives the purchase screen of a flow product from a FlowInvestViewModel and an included title
 * bar. setViewModel marks bit 0x1. executeBindings then registers the model's invest and
 * investAmount fields as local fields 0 and 1, writes the fixed product texts and wires the copies
 * box and the submit button to the model. A later change of either registered field comes back
 * through onFieldChange, which marks bit 0x2. Every pass rewrites the remaining copies, the
 * balance and the amount whenever invest holds a value, and the title bar is invalidated, checked
 * and run along with this binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.hdjf.R;
import com.rd.hdjf.module.product.model.FlowInitMo;
import com.rd.hdjf.utils.CheckUtil;
import com.rd.hdjf.utils.FormatUtils;
import com.rd.hdjf.utils.TextWatcherHelper;
import com.rd.hdjf.view.NoDoubleClickButton;

/**
 * Binding for product_flowinvestment_act: the purchase of a flow product (FlowInvestViewModel).
 * Dirty bits: 0x1 the model, 0x2 one of its values.
 */
public class ProductFlowinvestmentActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    public final AppbarLayoutBinding titleBar;
    public final TextView nameText;
    public final TextView copyAmountText;
    public final TextView remainText;
    public final TextView balanceText;
    public final EditText copiesEdit;
    public final TextView amountText;
    public final EditText pwdEdit;
    public final NoDoubleClickButton submitButton;
    private FlowInvestViewModel mViewModel;
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 1 holds the included appbar_layout, whose binding takes the place of a view in the
        // bindings array.
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{R.layout.appbar_layout});
    }

    public ProductFlowinvestmentActBinding(DataBindingComponent bindingComponent, View root) {
        // Two local fields, matching the two updateRegistration slots used in executeBindings.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleBar = (AppbarLayoutBinding) bindings[1];
        nameText = (TextView) bindings[2];
        nameText.setTag(null);
        copyAmountText = (TextView) bindings[3];
        copyAmountText.setTag(null);
        remainText = (TextView) bindings[4];
        remainText.setTag(null);
        balanceText = (TextView) bindings[5];
        balanceText.setTag(null);
        copiesEdit = (EditText) bindings[6];
        copiesEdit.setTag(null);
        amountText = (TextView) bindings[7];
        amountText.setTag(null);
        pwdEdit = (EditText) bindings[8];
        pwdEdit.setTag(null);
        submitButton = (NoDoubleClickButton) bindings[9];
        submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The included title bar is invalidated too, so a full rebind also redraws it.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's own bits are set or the title bar still has work to do.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 34) {
            setViewModel((FlowInvestViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(FlowInvestViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public FlowInvestViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of either registered field marks the same bit, and returning true has the base
        // class schedule a rebind.
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final FlowInvestViewModel viewModel = mViewModel;
        // Registration, fixed texts and listeners are only redone when the model itself was set,
        // not when one of its fields changed.
        if ((dirtyFlags & 1) != 0 && viewModel != null) {
            // Registering again for a new model moves the listener from the old field to the new
            // one, so only the current model's changes reach onFieldChange.
            updateRegistration(0, viewModel.invest);
            updateRegistration(1, viewModel.investAmount);
            TextViewBindingAdapter.setText(nameText, viewModel.product.getName());
            TextViewBindingAdapter.setText(copyAmountText, getRoot().getResources().getString(R.string.flow_copy_amount,
                    FormatUtils.format(viewModel.product.getCopyAmount())));
            // Each text change in the copies box is handed to the model's onCopiesChanged; nothing
            // is passed as the third argument.
            BindingAdapters.setTextChangeListener(copiesEdit, new TextWatcherHelper.TextChangeListener() {
                @Override
                public void onTextChanged(String text) {
                    viewModel.onCopiesChanged(text);
                }
            }, null);
            // The password box is visible only while CheckUtil.isPayPwdRequired returns true.
            BindingAdapters.setVisible(pwdEdit, CheckUtil.isPayPwdRequired());
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.onSubmitClick(v);
                }
            });
        }
        // This runs on every pass, whichever bit was set, so a change to invest or investAmount
        // reaches the three texts below; while invest is empty they keep their last values.
        FlowInitMo invest = viewModel == null ? null : viewModel.invest.get();
        if (invest != null) {
            TextViewBindingAdapter.setText(remainText, getRoot().getResources().getString(R.string.flow_remain_copies, viewModel.getRemainCopies()));
            TextViewBindingAdapter.setText(balanceText, getRoot().getResources().getString(R.string.flow_balance, FormatUtils.formatMoney(invest.getUseMoney())));
            // investAmount's current value fills flow_invest_amount as it is, without FormatUtils,
            // unlike the balance above.
            TextViewBindingAdapter.setText(amountText, getRoot().getResources().getString(R.string.flow_invest_amount, viewModel.investAmount.get()));
        }
        // Runs the title bar's pending bindings in the same pass as this screen's.
        titleBar.executePendingBindings();
    }

    public static ProductFlowinvestmentActBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/product_flowinvestment_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductFlowinvestmentActBinding(bindingComponent, view);
    }
}
