package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseLazyFragment;

/**
 * 借款人认证
 */

public class BorrowerDetailFragment extends BaseLazyFragment {

    private ProductBorrowerDetailBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is created in onCreateView, so its data is rebuilt whenever the view is
        // recreated. initData stays empty.
        binding = DataBindingUtil.inflate(inflater, R.layout.product_borrower_detail_act, container, false);
        binding.setViewModel(new ProductAuthenViewModel());
        initView();
        return binding.getRoot();
    }

    @Override
    protected void initData() {

    }
}
