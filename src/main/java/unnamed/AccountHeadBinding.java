/*
 * Maps the account header: an included appbar_layout bound as AppbarLayoutBinding, plus a login
 * TextView and a RecyclerView found by id. It has no variables of its own, so invalidation, the
 * pending check and execution are all handed to the included title-bar binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.rd.hdjf.R;

/**
 * Binding for account_head: the account page, its login entry and its grid.
 */
public class AccountHeadBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppbarLayoutBinding titleBar;
    public final TextView loginView;
    public final RecyclerView gridView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Root slot 0 includes appbar_layout, whose binding is placed in slot 1 of the mapped
        // array.
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The login view and the grid are located by these view ids into slots 2 and 3, not by
        // binding tags, which is why their tags are not cleared below.
        sViewsWithIds.put(R.id.account_login, 2);
        sViewsWithIds.put(R.id.account_grid, 3);
    }

    public AccountHeadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        root.setTag(null);
        titleBar = (AppbarLayoutBinding) bindings[1];
        loginView = (TextView) bindings[2];
        gridView = (RecyclerView) bindings[3];
        setRootTag(root);
        // Must come after titleBar is assigned, since invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the title bar has bindings, so invalidating this header means invalidating the
        // included binding.
        titleBar.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs the included binding's pending work now, so the title bar updates in the same pass
        // as this header.
        titleBar.executePendingBindings();
    }

    public static AccountHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/account_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountHeadBinding(bindingComponent, view);
    }
}
