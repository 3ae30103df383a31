/*
 * Binds a single TextView grid cell to an AccountGridMo, showing the text looked up from the
 * item's title id and a drawable tinted with the item's colour. setAccountGrid or invalidateAll
 * sets a dirty bit and requests a rebind. executeBindings then takes and clears the bits under a
 * lock and applies text and drawable together whenever bit 1 or 4 is set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.hdjf.R;
import com.rd.hdjf.module.account.model.AccountGridMo;
import com.rd.hdjf.utils.FormatUtils;

public class GridAccountItemBinding extends ViewDataBinding {
    /**
     * No includes and no id-only views: the only bound view is the root TextView.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;
    private AccountGridMo accountGrid;
    /**
     * All bits set at first, so the first executeBindings() pass binds the cell.
     */
    private long dirtyFlags = -1L;
    private final TextView titleView;

    public GridAccountItemBinding(DataBindingComponent bindingComponent, View view) {
        // Observes no fields, which is why onFieldChange always returns false.
        super(bindingComponent, view, 0);
        // The one binding slot is the root view itself.
        Object[] bindings = mapBindings(bindingComponent, view, 1, includes, viewIds);
        titleView = (TextView) bindings[0];
        titleView.setTag(null);
        setRootTag(view);
        // Replaces the initial all-ones flags with bit 4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind and bit 1 a new grid item; executeBindings tests both with
            // mask 5.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        switch (variableId) {
            // Id 16 is reported as handled but changes no state.
            case 16:
                break;
            case 18:
                setAccountGrid((AccountGridMo) value);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    public void setFlag(boolean flag) {
    }

    public boolean getFlag() {
        return false;
    }

    public void setAccountGrid(AccountGridMo accountGrid) {
        this.accountGrid = accountGrid;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 18 is the variable id accepted by setVariable.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public AccountGridMo getAccountGrid() {
        return this.accountGrid;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        int titleId = 0;
        long dirtyFlags;
        // Clearing the bits under the lock lets a setter called during binding mark a fresh pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountGridMo accountGrid = this.accountGrid;
        String title;
        int imgColor;
        Drawable icon;
        // Example: a null grid item leaves titleId 0, imgColor 0 and icon null, and these values
        // are still applied to the view.
        if ((5 & dirtyFlags) != 0) {
            if (accountGrid != null) {
                imgColor = accountGrid.getImgColor();
                icon = accountGrid.getIcon();
                titleId = accountGrid.getTitleId();
            } else {
                icon = null;
                imgColor = 0;
            }
            // Runs for null items too, passing titleId 0.
            title = FormatUtils.getString(titleId);
        } else {
            icon = null;
            imgColor = 0;
            title = null;
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            // The icon goes in as the second of four drawables with the other three null, tinted
            // with imgColor.
            BindingAdapters.setTintedDrawables(this.titleView, (Drawable) null, icon, (Drawable) null, (Drawable) null, imgColor);
        }
    }

    public static GridAccountItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GridAccountItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (GridAccountItemBinding) DataBindingUtil.inflate(inflater, R.layout.grid_account_item, root, attachToRoot, bindingComponent);
    }

    public static GridAccountItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GridAccountItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.grid_account_item, null, false), bindingComponent);
    }

    public static GridAccountItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GridAccountItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/grid_account_item_0".equals(view.getTag())) {
            return new GridAccountItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
