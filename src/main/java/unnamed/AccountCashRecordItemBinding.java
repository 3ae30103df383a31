/*
 * Reuses the investment-record row binding whole, with its views, setItem and executeBindings.
 * Only bind differs, checking this layout's tag, so the value given as variable 18 must be an
 * InvestmentRecordMo.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding for account_cash_record_item: one bond I bought (variable 18), bound as an investment's
 * row is.
 */
public class AccountCashRecordItemBinding extends AccountInvestmentRecordItemBinding {

    public AccountCashRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static AccountCashRecordItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/account_cash_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountCashRecordItemBinding(bindingComponent, view);
    }
}
