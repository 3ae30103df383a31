/*
 * Binds a wrapper layout around an AppBar view and shows or hides the bar from one boolean.
 * setHide stores the flag and sets bit 0x1; executeBindings inverts it and passes the result to
 * BindingAdapters.setVisible. setRightVisible goes straight to the AppBar, outside the dirty-flag
 * cycle.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rd.hdjf.R;
import com.rd.hdjf.view.AppBar;

public class AppbarLayoutBinding extends ViewDataBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final AppBar mAppBar;
    private final LinearLayout mRootLayout;
    /**
     * Defaults to false, so the bar is shown until setHide(true) is called.
     */
    private boolean mHide;
    private long mDirtyFlags = -1;

    public AppbarLayoutBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.mAppBar = (AppBar) bindings[1];
        this.mAppBar.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-refresh bit and 0x1 marks a new hide value; the 0x3 checks cover
                // both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        case 11 :
            // The cast unboxes the object, so the variable must be a non-null Boolean.
            setHide((boolean) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setHide(boolean Hide) {
        this.mHide = Hide;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public boolean getHide() {
        return mHide;
    }

    /**
     * Takes effect on the view at once; it is not part of the bound state, so invalidateAll does
     * not apply it again.
     */
    public void setRightVisible(boolean visible) {
        mAppBar.setRightVisible(visible);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean flag = false;
        boolean hide = mHide;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: hide true gives flag false and hide false gives flag true.
                flag = (!hide)?true:false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdapters.setVisible(mAppBar, flag);
        }
    }

	public static AppbarLayoutBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static AppbarLayoutBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (AppbarLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.appbar_layout, root, attachToRoot, bindingComponent);
	}

	public static AppbarLayoutBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static AppbarLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.appbar_layout, null, false), bindingComponent);
	}

    public static AppbarLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppbarLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws an exception that names the tag it found when the root does not carry the
        // appbar_layout tag.
        if (!"layout/appbar_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppbarLayoutBinding(bindingComponent, view);
    }
}
