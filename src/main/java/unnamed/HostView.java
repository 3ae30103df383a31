/*
 * Binds an eight-view layout to a CommissionViewModel. A setter marks the model dirty and requests
 * a rebind; the framework later calls executeBindings, which takes and clears the dirty flags
 * under the lock and updates only what they cover. Changes inside the model's commission field
 * arrive through the single registered observable slot and onFieldChange. The title bar and record
 * list are included bindings, so invalidation, pending checks and execution all forward to them.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.hdjf.R;
import com.rd.hdjf.module.account.model.CommissionMo;
import com.rd.hdjf.utils.FormatUtils;

/**
 * Binding for account_chuangye: the commission (viewModel, variable 34) with its claim or cash-out
 * button, the share buttons and the list of commission records. Dirty bits: 0x1 the model, 0x2
 * its commission.
 */
public class HostView extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    public final AppbarLayoutBinding titleBar;
    public final CommonRecyclerViewBinding recordList;
    private final TextView amountText;
    private final Button commissionButton;
    private final Button[] shareButtons = new Button[3];
    private CommissionViewModel mViewModel;
    private final CommissionClickListener commissionListener = new CommissionClickListener();
    private final ShareClickListener shareListener = new ShareClickListener();
    private long mDirtyFlags = -1;

    static {
        // Eight bound views: the root at index 0 holds the two includes at 1 and 2, then come the
        // amount text, the commission button, and the three share buttons at 5 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"appbar_layout", "common_recycler_view"}, new int[]{1, 2},
                new int[]{R.layout.appbar_layout, R.layout.common_recycler_view});
    }

    public HostView(DataBindingComponent bindingComponent, View root) {
        // The final 1 is the number of observable slots, which matches the single registration in
        // executeBindings.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        // The tag served only to find this view during mapBindings, so it is cleared once the view
        // is held.
        rootLayout.setTag(null);
        titleBar = (AppbarLayoutBinding) bindings[1];
        recordList = (CommonRecyclerViewBinding) bindings[2];
        amountText = (TextView) bindings[3];
        amountText.setTag(null);
        commissionButton = (Button) bindings[4];
        commissionButton.setTag(null);
        for (int i = 0; i < 3; i++) {
            shareButtons[i] = (Button) bindings[5 + i];
            shareButtons[i].setTag(null);
        }
        // Storing this binding on the root lets the data binding lookups find it again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is enough, because the listener block tests it and the text block's mask
            // 3 includes it.
            mDirtyFlags = 1;
        }
        titleBar.invalidateAll();
        recordList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return titleBar.hasPendingBindings() || recordList.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 34) {
            setViewModel((CommissionViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CommissionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // A new model needs the listener wiring and the field registration redone, and only
            // bit 1 triggers them.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only registered field is the commission at slot 0, so every change marks bit 2
        // without checking localFieldId.
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving mid-bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CommissionViewModel viewModel = mViewModel;
        if ((dirtyFlags & 1) != 0) {
            // Moves observation to the new model's commission field, or drops it when the model is
            // null.
            updateRegistration(0, viewModel == null ? null : viewModel.commission);
            commissionButton.setOnClickListener(commissionListener.bindViewModel(viewModel));
            for (Button share : shareButtons) {
                // One listener instance serves all three share buttons; the clicked view it passes
                // on is what tells them apart.
                share.setOnClickListener(shareListener.bindViewModel(viewModel));
            }
        }
        // Example: a new model sets 1 and runs both blocks. A later commission change sets only 2,
        // which passes this mask 3 test but skips the listener block.
        if ((dirtyFlags & 3) != 0) {
            CommissionMo commission = viewModel == null ? null : viewModel.commission.get();
            // Claimed commission is cashed out; until then the button claims it.
            boolean claimed = commission != null && commission.getIsCommission() == 1;
            TextViewBindingAdapter.setText(amountText, FormatUtils.formatMoney(commission == null ? null : commission.getUseAccount()));
            commissionButton.setText(claimed ? R.string.commission_cash : R.string.commission_claim);
        }
        titleBar.executePendingBindings();
        recordList.executePendingBindings();
    }

    public static HostView bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for account_chuangye is accepted; any other view is refused with an
        // exception.
        if (!"layout/account_chuangye_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HostView(bindingComponent, view);
    }

    /**
     * bindViewModel returns null for a null model, so its result can be passed straight to
     * setOnClickListener to clear the listener.
     */
    public static class CommissionClickListener implements View.OnClickListener {
        private CommissionViewModel value;

        public CommissionClickListener bindViewModel(CommissionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onCommissionClick(view);
        }
    }

    /**
     * Works like CommissionClickListener but forwards to onShareClick with the clicked view.
     */
    public static class ShareClickListener implements View.OnClickListener {
        private CommissionViewModel value;

        public ShareClickListener bindViewModel(CommissionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onShareClick(view);
        }
    }
}
