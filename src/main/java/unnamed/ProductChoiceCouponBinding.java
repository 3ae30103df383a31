package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.hdjf.R;
import com.rd.hdjf.utils.FormatUtils;

/**
 * Binding for product_choice_coupon: the red envelopes of a CouponSelectViewModel, the sum chosen
 * and the confirm button. Dirty bits: 0x1 the model, 0x2 the sum.
 */
public class ProductChoiceCouponBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    public final AppbarLayoutBinding appBar;
    public final RecyclerView recyclerView;
    public final TextView selectedText;
    public final Button confirmButton;
    private CouponSelectViewModel mViewModel;
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1 inside root slot 0 holds the included appbar_layout; the other slots are found by
        // tag.
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{R.layout.appbar_layout});
    }

    public ProductChoiceCouponBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, used for selectedAmount.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        appBar = (AppbarLayoutBinding) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
        recyclerView.setTag(null);
        selectedText = (TextView) bindings[3];
        selectedText.setTag(null);
        confirmButton = (Button) bindings[4];
        confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Invalidating the included app bar as well makes the next pass refresh both layouts.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when this binding's own bits are clean but the included app bar
        // still has bindings to run.
        return appBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 34 is handled; a value that is not a CouponSelectViewModel throws
        // ClassCastException.
        if (variableId == 34) {
            setViewModel((CouponSelectViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CouponSelectViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public CouponSelectViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only selectedAmount is registered, so every call here means the total changed and sets
        // 0x2.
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
            // Clearing under the lock means a change that arrives mid-pass gets its own later
            // pass.
            mDirtyFlags = 0;
        }
        final CouponSelectViewModel viewModel = mViewModel;
        if ((dirtyFlags & 1) != 0) {
            // Moves observation to the new model's selectedAmount, or drops it when the model is
            // null.
            updateRegistration(0, viewModel == null ? null : viewModel.selectedAmount);
            RecyclerBindings.setLayoutManager(recyclerView, ListLayouts.create());
            RecyclerBindings.setAdapter(recyclerView, viewModel == null ? null : viewModel.itemView, viewModel == null ? null : viewModel.items);
            // Each model change installs a new listener bound to that model, and a null model
            // removes the click handler; the final local is what the anonymous class captures.
            confirmButton.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.onConfirmClick(v);
                }
            });
        }
        // This runs on every pass. Example: with flags 0x2 only, the block above is skipped and
        // this line alone formats selectedAmount through FormatUtils.format into choice_selected.
        // A null model sets the text to null.
        TextViewBindingAdapter.setText(selectedText, viewModel == null ? null
                : getRoot().getResources().getString(R.string.choice_selected, FormatUtils.format(viewModel.selectedAmount.get())));
        // The included app bar's bindings run in the same pass, after this layout's.
        appBar.executePendingBindings();
    }

    public static ProductChoiceCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/product_choice_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductChoiceCouponBinding(bindingComponent, view);
    }
}
