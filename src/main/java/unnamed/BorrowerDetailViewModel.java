/*
 * Fills an observable authentication list with three fixed entries built in the constructor, with
 * no request. The item binder shows each entry with the product_authen_list_item layout.
 */
package unnamed;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.rd.hdjf.R;
import com.rd.hdjf.module.product.model.AuthenticationMo;
import com.rd.hdjf.module.product.model.BorrowerDetailMo;

import java.util.ArrayList;
import java.util.List;

/**
 * 借款人认证
 */

public class BorrowerDetailViewModel {

    public final ObservableList<AuthenticationMo> authenticationList = new ObservableArrayList<>();
    public final ItemBinder itemBinder = ItemBinder.create(4, R.layout.product_authen_list_item);

    public BorrowerDetailViewModel() {
        loadData();
    }

    private void loadData() {
        final List<AuthenticationMo> list = new ArrayList<>();
        // Each entry's time is the current time in milliseconds as a string, taken when the view
        // model is constructed.
        list.add(new AuthenticationMo("还款能力证明", "0", String.valueOf(System.currentTimeMillis())));
        list.add(new AuthenticationMo("信用报告", "1", String.valueOf(System.currentTimeMillis())));
        list.add(new AuthenticationMo("信用报告", "0", String.valueOf(System.currentTimeMillis())));
        // Only the list from this detail object is used. Its other fields are not read here.
        BorrowerDetailMo borrowerDetailMo = new BorrowerDetailMo("张三", "32", "本科狗", "0", "杭州", "3", "100000", "0", "0", list);
        authenticationList.addAll(borrowerDetailMo.getList());
    }
}
