/*
 * Shows one bond's rate, remaining days and amounts on a detail screen, and passes four taps on to
 * its presenter. setViewModel or invalidateAll marks bit 0x1 and asks for a rebind.
 * executeBindings then registers the presenter's bondDetail observable, so later changes come back
 * through onFieldChange as bit 0x2 and redraw the texts. Flags are read and written under the
 * instance lock, and each pass snapshots and clears them first. The included title bar is
 * invalidated, checked for pending work and bound alongside this layout.
 */
package unnamed;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.hdjf.R;
import com.rd.hdjf.module.product.model.BondMo;
import com.rd.hdjf.utils.FormatUtils;
import com.rd.hdjf.view.CountProgress;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binding for product_bond_detail_act: the bond of a BondDetailPresenter and the buttons that
 * call it. Dirty bits: 0x1 the presenter, 0x2 its bond.
 */
public class BondDetailViewHolder extends ViewDataBinding implements View.OnClickListener {
    /**
     * Eleven bound slots: index 0, the root, includes appbar_layout, and that layout's binding
     * fills slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    public final AppbarLayoutBinding titleBar;
    public final CountProgress progressView;
    public final PtrClassicFrameLayout refreshLayout;
    private final TextView aprText;
    private final TextView daysText;
    public final TextView amountText;
    private final View calculatorText;
    private final View infoText;
    private final View recordsText;
    public final View lendButton;
    private BondDetailPresenter mViewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any
     * pass.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{R.layout.appbar_layout});
    }

    public BondDetailViewHolder(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed-field slot, which bondDetail takes as local field 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleBar = (AppbarLayoutBinding) bindings[1];
        progressView = (CountProgress) bindings[2];
        progressView.setTag(null);
        refreshLayout = (PtrClassicFrameLayout) bindings[3];
        refreshLayout.setTag(null);
        aprText = (TextView) bindings[4];
        aprText.setTag(null);
        daysText = (TextView) bindings[5];
        daysText.setTag(null);
        amountText = (TextView) bindings[6];
        amountText.setTag(null);
        calculatorText = (View) bindings[7];
        calculatorText.setTag(null);
        // The four tappable views share this binding as their listener, so onClick tells them
        // apart by identity.
        calculatorText.setOnClickListener(this);
        infoText = (View) bindings[8];
        infoText.setTag(null);
        infoText.setOnClickListener(this);
        recordsText = (View) bindings[9];
        recordsText.setTag(null);
        recordsText.setOnClickListener(this);
        lendButton = (View) bindings[10];
        lendButton.setTag(null);
        lendButton.setOnClickListener(this);
        // Links this binding to its root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only the presenter bit is enough, because executeBindings redraws the bond
            // on every pass where one is present.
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
        // Pending work in the included title bar also counts as pending here.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable 34 is the presenter; any other id is refused with false.
        if (variableId == 34) {
            setViewModel((BondDetailPresenter) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(BondDetailPresenter mViewModel) {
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
            // A change to the one observed field, bondDetail, marks 0x2; returning true asks for a
            // rebind.
            mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that lands mid-pass sets
            // a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BondDetailPresenter viewModel = mViewModel;
        // Registration and the refresh callback are redone only when the presenter itself changed;
        // a pass with only 0x2 set skips this block and just redraws.
        if ((dirtyFlags & 1) != 0 && viewModel != null) {
            updateRegistration(0, viewModel.bondDetail);
            // refreshHandler is read once per presenter and is not observed, so a later change to
            // it reaches the layout only after setViewModel or invalidateAll.
            BindingAdapters.setRefreshCallback(refreshLayout, viewModel.refreshHandler.get());
        }
        BondMo bond = viewModel == null ? null : viewModel.bondDetail.get();
        // With no presenter, or a null bond, the three texts keep whatever they last showed.
        if (bond != null) {
            Resources res = getRoot().getResources();
            TextViewBindingAdapter.setText(aprText, res.getString(R.string.apr_percent, bond.getApr()));
            TextViewBindingAdapter.setText(daysText, res.getString(R.string.bond_remain_days, bond.getRemainDays()));
            TextViewBindingAdapter.setText(amountText, res.getString(R.string.bond_amounts,
                    FormatUtils.formatMoney(bond.getAmount()), FormatUtils.formatMoney(bond.getRemainAmount())));
        }
        // The title bar is bound in the same pass, after this layout's own views.
        titleBar.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        if (v == calculatorText) {
            mViewModel.showInterestDialog(v);
        } else if (v == infoText) {
            mViewModel.openProductInfo(v);
        } else if (v == recordsText) {
            mViewModel.openInvestList(v);
        } else {
            // Any view other than the first three, which leaves the lend button, starts the
            // tender.
            mViewModel.startTender(v);
        }
    }

    public static BondDetailViewHolder bind(View view, DataBindingComponent bindingComponent) {
        // The root of product_bond_detail_act carries this tag; any other tag means the view
        // belongs to a different layout, and the method throws.
        if (!"layout/product_bond_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BondDetailViewHolder(bindingComponent, view);
    }
}
