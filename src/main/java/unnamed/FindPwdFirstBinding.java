package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rd.hdjf.R;
import com.rd.hdjf.view.TimeButton;

/**
 * Binding for user_findpwd_first_act.
 */
public class FindPwdFirstBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;
    public final AppbarLayoutBinding titleBar;
    public final LinearLayout verifyLayout;
    public final EditText phoneEdit;
    public final EditText codeEdit;
    public final TimeButton codeButton;
    public final LinearLayout resetLayout;
    public final EditText passwordEdit;
    public final ImageView eyeImage;
    private FindPwdPresenter mPresenter;
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{R.layout.appbar_layout});
    }

    public FindPwdFirstBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleBar = (AppbarLayoutBinding) bindings[1];
        verifyLayout = (LinearLayout) bindings[2];
        verifyLayout.setTag(null);
        phoneEdit = (EditText) bindings[3];
        phoneEdit.setTag(null);
        codeEdit = (EditText) bindings[4];
        codeEdit.setTag(null);
        codeButton = (TimeButton) bindings[5];
        codeButton.setTag(null);
        resetLayout = (LinearLayout) bindings[6];
        resetLayout.setTag(null);
        passwordEdit = (EditText) bindings[7];
        passwordEdit.setTag(null);
        eyeImage = (ImageView) bindings[8];
        eyeImage.setTag(null);
        setRootTag(root);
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
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 34) {
            setPresenter((FindPwdPresenter) variable);
            return true;
        }
        return false;
    }

    public void setPresenter(FindPwdPresenter mPresenter) {
        this.mPresenter = mPresenter;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public FindPwdPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        titleBar.executePendingBindings();
    }

    public static FindPwdFirstBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/user_findpwd_first_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindPwdFirstBinding(bindingComponent, view);
    }
}
