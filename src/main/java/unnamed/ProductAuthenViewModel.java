/*
 * Holds the bindable data for a borrower's authentication screen: the borrower detail, a list of
 * authentication entries, and the row binder that draws each entry with one layout.
 */
package unnamed;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;

import com.rd.hdjf.R;
import com.rd.hdjf.module.product.model.AuthenticationMo;
import com.rd.hdjf.module.product.model.BorrowerDetailMo;

public class ProductAuthenViewModel {
    public final ObservableField<BorrowerDetailMo> borrowerDetail = new ObservableField<>();
    public final ObservableArrayList<AuthenticationMo> authenList = new ObservableArrayList<>();

    public final ItemBinder itemBinding = ItemBinder.create(4,
            R.layout.product_authen_list_item);
}
