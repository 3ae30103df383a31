/*
 * Binds the first registration step screen, whose only data-bound part is the included title bar.
 * The phone box, the code box and the two buttons are only looked up and exposed for the screen's
 * code to use. Every pending-state method forwards to the title bar: invalidateAll invalidates it,
 * hasPendingBindings asks it and executeBindings runs it. setVariable refuses every id because the
 * layout declares no variables.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.rd.hdjf.R;
import com.rd.hdjf.view.TimeButton;

/**
 * Binding for user_register_first_act, a layout with no variables: the phone, the SMS code, its
 * send button and the button to the next step.
 */
public class RegisterFirstBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    public final AppbarLayoutBinding titleBar;
    public final EditText phoneEdit;
    public final EditText codeEdit;
    public final TimeButton codeButton;
    public final Button nextButton;

    static {
        // Six slots: the root, the included title bar at 1 and the four views at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{R.layout.appbar_layout});
    }

    public RegisterFirstBinding(DataBindingComponent bindingComponent, View root) {
        // No local fields, since nothing here is observed.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // The title bar arrives as a binding rather than a view, so no tag is cleared for it here.
        titleBar = (AppbarLayoutBinding) bindings[1];
        phoneEdit = (EditText) bindings[2];
        phoneEdit.setTag(null);
        codeEdit = (EditText) bindings[3];
        codeEdit.setTag(null);
        codeButton = (TimeButton) bindings[4];
        codeButton.setTag(null);
        nextButton = (Button) bindings[5];
        nextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no state of its own, this binding is pending only when the title bar is.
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

    public static RegisterFirstBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/user_register_first_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterFirstBinding(bindingComponent, view);
    }
}
