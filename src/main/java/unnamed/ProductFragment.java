package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseLazyFragment;

public class ProductFragment extends BaseLazyFragment {

    private CommonRecyclerViewBinding binding;
    private FinancingAllListModel adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);
        // onResume() reads this field, so it must be created before onResume() runs.
        adapter = new FinancingAllListModel();
        binding.setViewModel(adapter);
        binding.executePendingBindings();
        initView();
        return binding.getRoot();
    }

    /**
     * super.onResume() runs first, then the full product list starts an automatic refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        adapter.getLayout().autoRefresh();
    }

    @Override
    protected void initData() {

    }
}
