/*
 * Fetches the borrower's detail and authentication list from ProductService and puts both into a
 * view model that the layout binds to.
 */
package unnamed;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseLazyFragment;
import com.rd.hdjf.module.product.model.BorrowerDetailMo;
import com.rd.hdjf.network.api.ProductService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 借款人认证
 */

public class BorrowerDetailFragment extends BaseLazyFragment {

    private ProductBorrowerDetailBinding binding;
    /**
     * The view model is created with the fragment, so it exists before onCreateView binds it and
     * before any response arrives.
     */
    private final ProductAuthenViewModel viewModel = new ProductAuthenViewModel();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.product_borrower_detail_act, container, false);
        binding.setViewModel(viewModel);
        initView();
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Same rule as the other tabs: a bond detail caller gives the borrow id, others the uuid.
        Intent intent = getActivity().getIntent();
        boolean bond = intent.getBooleanExtra("isBondDetail", false);
        // Exactly one of the two arguments is non-null. A bond detail caller sends (null,
        // borrowId), and any other caller sends (uuid, null).
        ServiceFactory.create(ProductService.class).borrowerDetail(bond ? null : intent.getStringExtra("uuid"), bond ? intent.getStringExtra("borrowId") : null)
                .enqueue(new ApiCallback<BorrowerDetailMo>() {
                    @Override
                    public void onSuccess(Call<BorrowerDetailMo> call, Response<BorrowerDetailMo> response) {
                        viewModel.borrowerDetail.set(response.body());
                        // The list is appended to and never cleared here, so each successful load
                        // adds its items again. A null list from the response makes addAll throw.
                        viewModel.authenList.addAll(response.body().getList());
                    }
                });
    }
}
