/*
 * Fills a password dialog with five formatted values from a ProfitRangeViewModel. Setting the
 * model raises bit 0x1, and executeBindings then registers the model's five observable values in
 * slots 0 to 4. A later change in any of those values raises bit 0x2 through onFieldChange. Every
 * pass that has a model rewrites all five texts from string resources, whichever bit was set. The
 * two layouts and the password field are only exposed to callers; nothing here binds them.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.hdjf.R;

/**
 * Binding for dialog_pwd: the amounts of an investment (ProfitRangeViewModel) and the pay
 * password. Dirty bits: 0x1 the model, 0x2 one of its values.
 */
public class DialogPwdBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    public final LinearLayout mOptionalView;
    public final TextView payText;
    public final TextView principalText;
    public final TextView redText;
    public final TextView experienceText;
    public final TextView upRateText;
    public final LinearLayout pwdLayout;
    public final EditText pwdEdit;
    private ProfitRangeViewModel mViewModel;
    private long mDirtyFlags = -1;

    public DialogPwdBinding(DataBindingComponent bindingComponent, View root) {
        // Five observable slots, one for each value of the model.
        super(bindingComponent, root, 5);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        mOptionalView = (LinearLayout) bindings[1];
        mOptionalView.setTag(null);
        payText = (TextView) bindings[2];
        payText.setTag(null);
        principalText = (TextView) bindings[3];
        principalText.setTag(null);
        redText = (TextView) bindings[4];
        redText.setTag(null);
        experienceText = (TextView) bindings[5];
        experienceText.setTag(null);
        upRateText = (TextView) bindings[6];
        upRateText.setTag(null);
        pwdLayout = (LinearLayout) bindings[7];
        pwdLayout.setTag(null);
        pwdEdit = (EditText) bindings[8];
        pwdEdit.setTag(null);
        setRootTag(root);
        // The initial bit makes the first pass run the registration step.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There are no included bindings, so only this binding's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 34) {
            setViewModel((ProfitRangeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ProfitRangeViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public ProfitRangeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any watched value raises the same bit, and the slot is not recorded, because a pass with
        // a model rewrites all five texts anyway.
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Returning true tells the base class that a rebind is needed.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfitRangeViewModel viewModel = mViewModel;
        // Only a new model re-registers the slots; with a null model each slot is registered
        // against null, which stops observing the previous model's values.
        if ((dirtyFlags & 1) != 0) {
            updateRegistration(0, viewModel == null ? null : viewModel.minValue);
            updateRegistration(1, viewModel == null ? null : viewModel.maxValue);
            updateRegistration(2, viewModel == null ? null : viewModel.startValue);
            updateRegistration(3, viewModel == null ? null : viewModel.endValue);
            updateRegistration(4, viewModel == null ? null : viewModel.label);
        }
        // With a null model the texts keep whatever they last showed.
        if (viewModel != null) {
            // Each value is read with get() and passed as the single format argument of its string
            // resource, so the resource supplies the wording around it.
            TextViewBindingAdapter.setText(payText, getRoot().getResources().getString(R.string.pwd_dialog_pay, viewModel.minValue.get()));
            TextViewBindingAdapter.setText(principalText, getRoot().getResources().getString(R.string.pwd_dialog_principal, viewModel.maxValue.get()));
            TextViewBindingAdapter.setText(redText, getRoot().getResources().getString(R.string.pwd_dialog_red, viewModel.startValue.get()));
            TextViewBindingAdapter.setText(experienceText, getRoot().getResources().getString(R.string.pwd_dialog_experience, viewModel.endValue.get()));
            TextViewBindingAdapter.setText(upRateText, getRoot().getResources().getString(R.string.pwd_dialog_up_rate, viewModel.label.get()));
        }
    }

    public static DialogPwdBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check makes sure the view was inflated from dialog_pwd before its children are
        // cast.
        if (!"layout/dialog_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPwdBinding(bindingComponent, view);
    }
}
