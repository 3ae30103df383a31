/*
 * Shows a flow product's details from a FlowDetailModel and sends the screen's buttons and
 * pull-to-refresh to it. Setting the model raises bit 0x1. That bit re-registers the model's
 * detail field, sets the refresh callback and rebuilds the four click listeners. A change in the
 * detail field raises bit 0x2 through onFieldChange, and either bit rewrites the five text views
 * from the current detail. The included app bar is invalidated, queried and executed together with
 * this binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.hdjf.R;
import com.rd.hdjf.module.product.model.FlowDetailMO;
import com.rd.hdjf.utils.FormatUtils;
import com.rd.hdjf.view.CountProgress;
import com.rd.hdjf.view.NoDoubleClickButton;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binding for product_flow_detail_act: a flow product (FlowDetailModel) and its actions.
 * Dirty bits: 0x1 the model, 0x2 its detail.
 */
public class FlowDetailHost extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    public final AppbarLayoutBinding titleBar;
    public final CountProgress countProgress;
    public final PtrClassicFrameLayout refreshLayout;
    public final TextView aprText;
    public final TextView timeLimitText;
    public final TextView amountText;
    public final TextView remainText;
    public final TextView copyAmountText;
    public final TextView calcButton;
    public final TextView infoButton;
    public final TextView recordsButton;
    public final NoDoubleClickButton investButton;
    private FlowDetailModel mViewModel;
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{R.layout.appbar_layout});
    }

    public FlowDetailHost(DataBindingComponent bindingComponent, View root) {
        // One observable slot, for the model's detail field.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleBar = (AppbarLayoutBinding) bindings[1];
        countProgress = (CountProgress) bindings[2];
        countProgress.setTag(null);
        refreshLayout = (PtrClassicFrameLayout) bindings[3];
        refreshLayout.setTag(null);
        aprText = (TextView) bindings[4];
        aprText.setTag(null);
        timeLimitText = (TextView) bindings[5];
        timeLimitText.setTag(null);
        amountText = (TextView) bindings[6];
        amountText.setTag(null);
        remainText = (TextView) bindings[7];
        remainText.setTag(null);
        copyAmountText = (TextView) bindings[8];
        copyAmountText.setTag(null);
        calcButton = (TextView) bindings[9];
        calcButton.setTag(null);
        infoButton = (TextView) bindings[10];
        infoButton.setTag(null);
        recordsButton = (TextView) bindings[11];
        recordsButton.setTag(null);
        investButton = (NoDoubleClickButton) bindings[12];
        investButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 alone covers everything, since the text step tests 0x3.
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
            setViewModel((FlowDetailModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(FlowDetailModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public FlowDetailModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the detail field is registered, so every change reported here is treated as a
        // detail change.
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
        // The value is final so the anonymous listeners below can capture it, and each listener
        // keeps calling the model it was built with.
        final FlowDetailModel viewModel = mViewModel;
        if ((dirtyFlags & 1) != 0) {
            updateRegistration(0, viewModel == null ? null : viewModel.detail);
            // The refresh handler is read once per new model and is not registered, so it is
            // picked up again only when a model is set.
            BindingAdapters.setRefreshCallback(refreshLayout, viewModel == null ? null : viewModel.refreshHandler.get());
            // With a null model each button gets a null listener, so taps do nothing until a model
            // is set.
            calcButton.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.showCalculator(v);
                }
            });
            infoButton.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.openProductInfo(v);
                }
            });
            recordsButton.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.openInvestList(v);
                }
            });
            investButton.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.invest(v);
                }
            });
        }
        // The detail is read on every pass, whichever bit was raised.
        FlowDetailMO detail = viewModel == null ? null : viewModel.detail.get();
        // Example: when only the detail changes the flags are 0x2, and 0x2 & 0x3 is non-zero, so
        // the texts update while the listeners stay as they are. A null detail leaves the previous
        // texts in place.
        if ((dirtyFlags & 3) != 0 && detail != null) {
            TextViewBindingAdapter.setText(aprText, FormatUtils.formatApr(detail.getApr()));
            // isDay picks the day or the month wording, and the time limit is the format argument
            // either way.
            TextViewBindingAdapter.setText(timeLimitText, getRoot().getResources().getString(detail.isDay()
                    ? R.string.product_lave_time : R.string.product_lave_time_month, detail.getTimeLimit()));
            TextViewBindingAdapter.setText(amountText, FormatUtils.formatMoney(detail.getAmount()));
            // The remaining amount is money-formatted first and then placed into the yuan string.
            TextViewBindingAdapter.setText(remainText, getRoot().getResources().getString(R.string.yuan, FormatUtils.formatMoney(detail.getRemainAmount())));
            TextViewBindingAdapter.setText(copyAmountText, getRoot().getResources().getString(R.string.flow_copy_amount, FormatUtils.format(detail.getCopyAmount())));
        }
        // The app bar's pending bindings run last in the same pass.
        titleBar.executePendingBindings();
    }

    public static FlowDetailHost bind(View view, DataBindingComponent bindingComponent) {
        // The tag check makes sure the view was inflated from product_flow_detail_act before its
        // children are cast.
        if (!"layout/product_flow_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FlowDetailHost(bindingComponent, view);
    }
}
