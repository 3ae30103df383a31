/*
 * Binds an app bar layout and shows a title from an ObservableField<String> in one text view.
 * setTitle registers the field at once in slot 0, so later changes to its value reach
 * onChangeTitle, set bit 0x1 and schedule a rebind. executeBindings then copies the current value
 * into the title view. The other views are only found by id and exposed as fields for callers to
 * use directly.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.hdjf.R;

public class AppbarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight id-only views in slots 2 to 9; slot 0 is the root and slot 1 is the bound title text.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_bg, 2);
        sViewsWithIds.put(R.id.left_parent, 3);
        sViewsWithIds.put(R.id.appbar_left, 4);
        sViewsWithIds.put(R.id.appbar_left_text, 5);
        sViewsWithIds.put(R.id.appbar_title, 6);
        sViewsWithIds.put(R.id.right_parent, 7);
        sViewsWithIds.put(R.id.appbar_right, 8);
        sViewsWithIds.put(R.id.appbar_right_text, 9);
    }
    public final TextView mTitleText;
    private final LinearLayout mRootLayout;
    public final ImageView mLeftIcon;
    public final TextView mLeftText;
    public final ImageView mRightIcon;
    public final TextView mRightText;
    public final RelativeLayout mAppbarBg;
    public final TextView mCenterTitle;
    public final FrameLayout mLeftParent;
    public final FrameLayout mRightParent;
    private ObservableField<String> mTitle;
    private long mDirtyFlags = -1;

    public AppbarBinding(DataBindingComponent bindingComponent, View view) {
        // One observable slot, used for the title field.
        super(bindingComponent, view, 1);
        final Object[] bindings = mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds);
        this.mAppbarBg = (RelativeLayout) bindings[2];
        this.mTitleText = (TextView) bindings[1];
        // Only the root and the title view carry bound values, so only their tags are cleared.
        this.mTitleText.setTag(null);
        this.mLeftIcon = (ImageView) bindings[4];
        this.mLeftText = (TextView) bindings[5];
        this.mRightIcon = (ImageView) bindings[8];
        this.mRightText = (TextView) bindings[9];
        this.mCenterTitle = (TextView) bindings[6];
        this.mLeftParent = (FrameLayout) bindings[3];
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mRightParent = (FrameLayout) bindings[7];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-refresh bit; 0x1 marks either a new title field or a change in
                // its value.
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
        case 9 :
            setTitle((ObservableField<String>) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setTitle(ObservableField<String> Title) {
        // Registration happens before the field is stored. Passing null replaces any earlier
        // registration in slot 0, so an old field no longer updates this bar.
        updateRegistration(0, Title);
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public ObservableField<String> getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, a change to the field's whole value, sets the bit; other property ids
        // return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        String viewModelTitleGet = null;
        ObservableField<String> viewModelTitle = mTitle;

        // With no title field set, the value stays null and the title view gets null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(mTitleText, viewModelTitleGet);
        }
    }

	public static AppbarBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static AppbarBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (AppbarBinding)DataBindingUtil.inflate(inflater, R.layout.appbar, root, attachToRoot, bindingComponent);
	}

	public static AppbarBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static AppbarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.appbar, null, false), bindingComponent);
	}

    public static AppbarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppbarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws an exception that names the tag it found when the root does not carry the appbar
        // layout tag.
        if (!"layout/appbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppbarBinding(bindingComponent, view);
    }
}
