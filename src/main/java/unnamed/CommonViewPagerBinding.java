/*
 * Binds a vertical layout to one adapter; the layout holds an included app bar, a tab strip and a
 * pager. Setting the adapter raises dirty bit 0x1 and asks for a rebind. The later executeBindings
 * pass hands the adapter to the pager and then runs the app bar's own pending bindings. The app
 * bar is a nested binding, so invalidation, pending-state checks and execution are all passed on
 * to it. Instances come from bind, which first checks the root view's layout tag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.TabPagerAdapter;

/**
 * Binding for common_view_pager.
 */
public class CommonViewPagerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    public final AppbarLayoutBinding titleBar;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    private TabPagerAdapter mAdapter;
    private long mDirtyFlags = -1;

    static {
        // Four views are tracked, and the included appbar_layout fills slot 1 under the root in
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{R.layout.appbar_layout});
    }

    public CommonViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are registered, which is why onFieldChange can always answer false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleBar = (AppbarLayoutBinding) bindings[1];
        tabLayout = (TabLayout) bindings[2];
        tabLayout.setTag(null);
        viewPager = (ViewPager) bindings[3];
        viewPager.setTag(null);
        setRootTag(root);
        // Starting with the bit set makes the first pass give the pager its adapter, even when
        // none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Pending work in the included app bar counts as pending for the whole screen.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 34 is taken; any other id returns false so the caller knows this
        // binding did not accept it.
        if (variableId == 34) {
            setAdapter((TabPagerAdapter) variable);
            return true;
        }
        return false;
    }

    public void setAdapter(TabPagerAdapter mAdapter) {
        // The field is written before the bit is raised, so a pass that sees the bit also reads
        // the new adapter.
        this.mAdapter = mAdapter;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public TabPagerAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a change that arrives while binding runs
        // sets them again and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            viewPager.setAdapter(mAdapter);
        }
        titleBar.executePendingBindings();
    }

    public static CommonViewPagerBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/common_view_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonViewPagerBinding(bindingComponent, view);
    }
}
