/*
 * Renders one commission row: the friend's name, the amount with a plus sign and the formatted
 * time of the item given to setItem. The item is a plain object with no observed fields. The row
 * therefore changes only when setItem or invalidateAll marks bit 0x1, and the next executeBindings
 * copies the three values into the views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.hdjf.module.product.model.ChuangyeRecordMo;
import com.rd.hdjf.utils.FormatUtils;

/**
 * Binding for chuangye_record_list_item: one commission from a friend (item, variable 18).
 */
public class ChuangyeRecordListItemBinding extends ViewDataBinding {
    private final RelativeLayout rootLayout;
    private final TextView nameText;
    private final TextView moneyText;
    private final TextView timeText;
    private ChuangyeRecordMo mItem;
    private long mDirtyFlags = -1;

    public ChuangyeRecordListItemBinding(DataBindingComponent bindingComponent, View root) {
        // No observed-field slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Four slots and no includes: the root and three text views.
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        nameText = (TextView) bindings[1];
        nameText.setTag(null);
        moneyText = (TextView) bindings[2];
        moneyText.setTag(null);
        timeText = (TextView) bindings[3];
        timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no included layout, so only this binding's own flags decide.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable 18 is the item; other ids return false.
        if (variableId == 18) {
            setItem((ChuangyeRecordMo) variable);
            return true;
        }
        return false;
    }

    public void setItem(ChuangyeRecordMo item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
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
        ChuangyeRecordMo item = mItem;
        // A null item leaves the three texts as they were, so a reused row keeps its previous
        // content until a non-null item arrives.
        if ((dirtyFlags & 1) != 0 && item != null) {
            TextViewBindingAdapter.setText(nameText, item.getUserName());
            // The amount always reads as a gain: "+" is put before the formatted money whatever
            // its sign.
            TextViewBindingAdapter.setText(moneyText, "+" + FormatUtils.formatMoney(item.getMoney()));
            TextViewBindingAdapter.setText(timeText, FormatUtils.formatTime(item.getAddTime()));
        }
    }

    public static ChuangyeRecordListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of chuangye_record_list_item carries this tag; any other tag throws.
        if (!"layout/chuangye_record_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChuangyeRecordListItemBinding(bindingComponent, view);
    }
}
