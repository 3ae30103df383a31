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
 * 定期列表
 */

public class BondListFragment extends BaseLazyFragment {
    private CommonRecyclerViewBinding binding;

    private CreditorListViewModel adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);
        // onResume() reads this field, so it must be set before onResume() runs.
        adapter = new CreditorListViewModel();
        binding.setViewModel(adapter);
        binding.executePendingBindings();
        initView();
        return binding.getRoot();
    }

    @Override
    protected void initData() {

    }

    /**
     * super.onResume() runs first, then the list starts an automatic refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        adapter.getLayout().autoRefresh();
    }
}
