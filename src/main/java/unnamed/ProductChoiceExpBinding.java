package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseListAdapter;

/**
 * Binding for product_choice_exp: a list of experience vouchers and the confirm button, whose
 * click the screen sets.
 */
public class ProductChoiceExpBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    public final AppbarLayoutBinding appBar;
    public final RecyclerView recyclerView;
    public final Button confirmButton;
    private BaseListAdapter mViewModel;
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 1 inside root slot 0 holds the included appbar_layout; slots 2 and 3 are found by
        // tag.
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{R.layout.appbar_layout});
    }

    public ProductChoiceExpBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 reserves no observed-field slots, which is why onFieldChange never fires with work
        // to do.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        appBar = (AppbarLayoutBinding) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
        recyclerView.setTag(null);
        confirmButton = (Button) bindings[3];
        confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The included app bar is invalidated too, so the next pass refreshes both layouts.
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
        // Pending is also reported when only the included app bar has bindings to run.
        return appBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 34 is cast to BaseListAdapter; any other id returns false.
        if (variableId == 34) {
            setViewModel((BaseListAdapter) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(BaseListAdapter mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public BaseListAdapter getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so this always returns false and never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setViewModel during the pass sets the bit again
            // for another pass.
            mDirtyFlags = 0;
        }
        final BaseListAdapter viewModel = mViewModel;
        // Bit 0x1 is the only bit this class ever sets, and the initial -1 includes it, so the
        // first pass always builds the list.
        if ((dirtyFlags & 1) != 0) {
            RecyclerBindings.setLayoutManager(recyclerView, ListLayouts.create());
            // A null model passes nulls for both the item view and the items.
            RecyclerBindings.setAdapter(recyclerView, viewModel == null ? null : viewModel.itemView, viewModel == null ? null : viewModel.items);
        }
        // This runs on every pass, so the included app bar's bindings are refreshed even when the
        // list was not rebuilt.
        appBar.executePendingBindings();
    }

    public static ProductChoiceExpBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/product_choice_exp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductChoiceExpBinding(bindingComponent, view);
    }
}
