/*
 * Fills the bond-sale form. It shows how much is left to sell and the allowed rate range from the
 * model's bondInfo, and it sends taps on the rate steppers, the agreement and submit to the model.
 * Setting the model marks bit 0x1. The next executeBindings registers bondInfo and remainMoney as
 * observed fields 0 and 1; after that, a change to either sets 0x2 through onFieldChange and
 * triggers a redraw. The name text and the two inputs are exposed but never written here, and
 * flags are guarded by the instance lock.
 */
package unnamed;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.hdjf.R;
import com.rd.hdjf.module.account.model.ToAddBondMo;
import com.rd.hdjf.utils.FormatUtils;

/**
 * Binding for account_do_transfer_act: the sale form of a BondTransferViewModel (transferVm,
 * variable 32). Dirty bits: 0x1 the model, 0x2 one of its values.
 */
public class BondEditBinding extends ViewDataBinding implements View.OnClickListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    public final AppbarLayoutBinding titleBar;
    public final TextView borrowNameText;
    public final EditText moneyInput;
    public final EditText aprInput;
    private final TextView remainText;
    private final TextView aprRangeText;
    public final View aprDecreaseButton;
    public final View aprIncreaseButton;
    public final View agreementText;
    public final View submitButton;
    private BondTransferViewModel mTransferVm;
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{R.layout.appbar_layout});
    }

    public BondEditBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed-field slots, for bondInfo and remainMoney.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleBar = (AppbarLayoutBinding) bindings[1];
        borrowNameText = (TextView) bindings[2];
        borrowNameText.setTag(null);
        moneyInput = (EditText) bindings[3];
        moneyInput.setTag(null);
        aprInput = (EditText) bindings[4];
        aprInput.setTag(null);
        remainText = (TextView) bindings[5];
        remainText.setTag(null);
        aprRangeText = (TextView) bindings[6];
        aprRangeText.setTag(null);
        aprDecreaseButton = (View) bindings[7];
        aprIncreaseButton = (View) bindings[8];
        agreementText = (View) bindings[9];
        submitButton = (View) bindings[10];
        // The four tap targets are handled in one loop that clears their tags and installs this
        // binding as listener, so onClick must tell them apart by identity.
        for (View button : new View[]{aprDecreaseButton, aprIncreaseButton, agreementText, submitButton}) {
            button.setTag(null);
            button.setOnClickListener(this);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the model bit is set; both texts are redrawn on every pass where bondInfo is
            // present.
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
        // Work pending in the included title bar also makes this binding pending.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 32) {
            setTransferVm((BondTransferViewModel) variable);
            return true;
        }
        return false;
    }

    public void setTransferVm(BondTransferViewModel mTransferVm) {
        this.mTransferVm = mTransferVm;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Either observed field changing marks the same bit 0x2, because the pass redraws both
            // texts anyway.
            mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during the pass schedules a
            // new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BondTransferViewModel transferVm = mTransferVm;
        // Registration happens only when the model changed; a new model moves both slots onto its
        // own fields.
        if ((dirtyFlags & 1) != 0 && transferVm != null) {
            updateRegistration(0, transferVm.bondInfo);
            updateRegistration(1, transferVm.remainMoney);
        }
        ToAddBondMo info = transferVm == null ? null : transferVm.bondInfo.get();
        // remainText depends on remainMoney but is drawn only while bondInfo is non-null; with no
        // bondInfo, neither text changes.
        if (info != null) {
            Resources res = getRoot().getResources();
            TextViewBindingAdapter.setText(remainText, res.getString(R.string.transfer_remain, FormatUtils.formatMoney(transferVm.remainMoney.get())));
            // The bounds are fractions scaled to percent before formatting; for example, a
            // getMinBondApr of 0.125 becomes 12.5.
            TextViewBindingAdapter.setText(aprRangeText, res.getString(R.string.transfer_apr_range,
                    FormatUtils.format(info.getMinBondApr() * 100), FormatUtils.format(info.getMaxBondApr() * 100)));
        }
        titleBar.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        if (v == aprDecreaseButton) {
            mTransferVm.onAprDecreaseClick(v);
        } else if (v == aprIncreaseButton) {
            mTransferVm.onAprIncreaseClick(v);
        } else if (v == agreementText) {
            mTransferVm.onAgreementClick(v);
        } else {
            // Any other view, which leaves the submit button, submits.
            mTransferVm.onSubmitClick(v);
        }
    }

    public static BondEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of account_do_transfer_act carries this tag; any other tag throws.
        if (!"layout/account_do_transfer_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BondEditBinding(bindingComponent, view);
    }
}
