/*
 * Drives the bond purchase form: the buyer's pending and usable money, expected earnings, discount
 * and total to receive. It passes typed amounts and the submit tap to the model. A new model sets
 * bit 0x1. The next executeBindings registers five of its observables as fields 0 to 4, sets the
 * amount hint from the bond's minimum and hooks this binding in as the amount field's text
 * watcher. After that, each keystroke goes to onAmountChanged, and whatever the model recomputes
 * comes back through onFieldChange as bit 0x2 and a full redraw.
 */
package unnamed;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.hdjf.R;
import com.rd.hdjf.module.product.model.BondTenderMo;
import com.rd.hdjf.utils.FormatUtils;

/**
 * Binding for product_bondtender_act: the purchase form of a BondTenderViewModel. Dirty bits: 0x1
 * the model, 0x2 one of its values.
 */
public class BondTenderBinding extends ViewDataBinding implements TextViewBindingAdapter.AfterTextChanged, View.OnClickListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    public final AppbarLayoutBinding titleBar;
    public final EditText amountEdit;
    private final TextView waitText;
    private final TextView balanceText;
    private final TextView earnText;
    private final TextView discountText;
    private final TextView receiveText;
    public final View submitButton;
    private BondTenderViewModel mViewModel;
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{R.layout.appbar_layout});
    }

    public BondTenderBinding(DataBindingComponent bindingComponent, View root) {
        // Five observed-field slots, one for each registration in executeBindings.
        super(bindingComponent, root, 5);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleBar = (AppbarLayoutBinding) bindings[1];
        amountEdit = (EditText) bindings[2];
        amountEdit.setTag(null);
        waitText = (TextView) bindings[3];
        waitText.setTag(null);
        balanceText = (TextView) bindings[4];
        balanceText.setTag(null);
        earnText = (TextView) bindings[5];
        earnText.setTag(null);
        discountText = (TextView) bindings[6];
        discountText.setTag(null);
        receiveText = (TextView) bindings[7];
        receiveText.setTag(null);
        submitButton = (View) bindings[8];
        submitButton.setTag(null);
        // Only the submit button gets a click listener, so onClick needs no identity check.
        submitButton.setOnClickListener(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the model bit; the included title bar is invalidated as well.
            mDirtyFlags = 1;
        }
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
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 34) {
            setViewModel((BondTenderViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(BondTenderViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Any of the five fields changing sets the same bit, because the pass redraws all of them
        // regardless.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BondTenderViewModel viewModel = mViewModel;
        // The hint and the text watcher are set once per model; bond is read directly and not
        // observed, so a later change to it shows only after the model is set again or
        // invalidateAll.
        if ((dirtyFlags & 1) != 0 && viewModel != null) {
            updateRegistration(0, viewModel.bondTender);
            updateRegistration(1, viewModel.earnInterest);
            updateRegistration(2, viewModel.aprInterest);
            updateRegistration(3, viewModel.totalReceive);
            updateRegistration(4, viewModel.inputEnabled);
            amountEdit.setHint(getRoot().getResources().getString(R.string.home_invest_purchase, FormatUtils.format(viewModel.bond.getMinBondMoney())));
            // Only the after-text hook is installed; the before and on-change hooks stay null.
            TextViewBindingAdapter.setTextWatcher(amountEdit, null, null, this, null);
        }
        // This block runs on every pass while a model is set, whatever the bits, so all five
        // values and the enabled state match the model after each pass.
        if (viewModel != null) {
            Resources res = getRoot().getResources();
            BondTenderMo tender = viewModel.bondTender.get();
            TextViewBindingAdapter.setText(waitText, res.getString(R.string.bond_wait, FormatUtils.formatMoney(tender.getAccountWait())));
            TextViewBindingAdapter.setText(balanceText, res.getString(R.string.bond_balance, FormatUtils.formatMoney(tender.getUseMoney())));
            TextViewBindingAdapter.setText(earnText, res.getString(R.string.investment_estimated_earnings, FormatUtils.formatMoney(viewModel.earnInterest.get())));
            TextViewBindingAdapter.setText(discountText, res.getString(R.string.bond_discount, FormatUtils.formatMoney(viewModel.aprInterest.get())));
            TextViewBindingAdapter.setText(receiveText, res.getString(R.string.bond_receive, FormatUtils.formatMoney(viewModel.totalReceive.get())));
            // The amount field's enabled state follows inputEnabled on each pass, which lets the
            // model lock input.
            amountEdit.setEnabled(viewModel.inputEnabled.get());
        }
        titleBar.executePendingBindings();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The model gets the live Editable after each edit; this hook exists only once a model has
        // been bound.
        mViewModel.onAmountChanged(s);
    }

    @Override
    public void onClick(View v) {
        mViewModel.onSubmitClick(v);
    }

    public static BondTenderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of product_bondtender_act carries this tag; any other tag throws.
        if (!"layout/product_bondtender_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BondTenderBinding(bindingComponent, view);
    }
}
