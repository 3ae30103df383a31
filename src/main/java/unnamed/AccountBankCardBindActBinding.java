/*
 * Binds account_bank_card_bind_act, a layout with no variables, so no data ever flows into it:
 * nothing is marked pending, nothing executes, and setVariable answers false for any id.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for account_bank_card_bind_act, a layout with no variables.
 */
public class AccountBankCardBindActBinding extends ViewDataBinding {

    public AccountBankCardBindActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Once bound, the root loses its layout tag, so a second bind on it throws.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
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
    }

    public static AccountBankCardBindActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view bearing this layout's tag gets a binding; a mismatched or missing tag ends
        // in a RuntimeException.
        if (!"layout/account_bank_card_bind_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountBankCardBindActBinding(bindingComponent, view);
    }
}
