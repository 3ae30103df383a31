/*
 * Maps the transfer detail layout's views: the included app bar and recycler-view layouts and the
 * recall button. It declares no variables and has no dirty flags of its own. Invalidating,
 * checking for pending work and executing therefore only forward to the two included bindings.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rd.hdjf.R;

/**
 * Binding for transfer_detail_act: the rows of one transfer and, for a bond on sale, the recall
 * button. The host that TransferInfoAdapter reads its context from.
 */
public class TransferDetailActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    public final AppbarLayoutBinding titleBar;
    public final CommonRecyclerViewBinding list;
    public final View recallButton;

    static {
        // Four slots: the root is 0, the app bar include 1, the list include 2 and the recall
        // button 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"appbar_layout", "common_recycler_view"}, new int[]{1, 2},
                new int[]{R.layout.appbar_layout, R.layout.common_recycler_view});
    }

    public TransferDetailActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Slot 0 is the root itself. No field keeps it, so its tag is cleared through root.
        root.setTag(null);
        titleBar = (AppbarLayoutBinding) bindings[1];
        list = (CommonRecyclerViewBinding) bindings[2];
        // The button is held as a plain View, so any view type in that place of the layout fits.
        recallButton = (View) bindings[3];
        recallButton.setTag(null);
        // There is no invalidateAll here; the included bindings carry all the binding work.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        titleBar.invalidateAll();
        list.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means that either include still has work left.
        return titleBar.hasPendingBindings() || list.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        titleBar.executePendingBindings();
        list.executePendingBindings();
    }

    public static TransferDetailActBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tagged for another layout is refused before any cast can go wrong.
        if (!"layout/transfer_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TransferDetailActBinding(bindingComponent, view);
    }
}
