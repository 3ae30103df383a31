/*
 * Binds the more_frag layout, which has no variables of its own. The constructor splits the root
 * into four slots and takes from them the included app bar binding and two text views.
 * invalidateAll, hasPendingBindings and executeBindings each pass straight through to the included
 * title bar binding, so this binding keeps no dirty state. bind() is the checked entry point.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.rd.hdjf.R;

/**
 * Binding for more_frag: the more page, its feedback and gesture lock entries.
 */
public class MoreFragBinding extends ViewDataBinding {
    /**
     * Declares one include, appbar_layout, at slot 1 inside root slot 0, so mapBindings builds a
     * nested AppbarLayoutBinding there.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Sends the two views located by id rather than by binding tag to slots 2 and 3.
     */
    private static final SparseIntArray sViewsWithIds;
    public final AppbarLayoutBinding titleBar;
    public final TextView feedbackView;
    public final TextView lockView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more_feedback, 2);
        sViewsWithIds.put(R.id.more_lock, 3);
    }

    public MoreFragBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 4 sets the array size; slot numbers match the indexes used in sIncludes and
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        root.setTag(null);
        titleBar = (AppbarLayoutBinding) bindings[1];
        feedbackView = (TextView) bindings[2];
        lockView = (TextView) bindings[3];
        setRootTag(root);
        // This must run after titleBar is assigned, because invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        titleBar.executePendingBindings();
    }

    public static MoreFragBinding bind(View view, DataBindingComponent bindingComponent) {
        // The constructor nulls the root tag, so a second bind() on the same root fails this check
        // and throws.
        if (!"layout/more_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreFragBinding(bindingComponent, view);
    }
}
