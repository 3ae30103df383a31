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
 * 普通流转标
 */

public class ProductLoanFragment extends BaseLazyFragment {


    private CommonRecyclerViewBinding binding;

    private FlowListFrag adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);
        // initData reads this field and its listState, so it must exist before initData runs.
        adapter = new FlowListFrag();
        binding.setViewModel(adapter);
        binding.executePendingBindings();
        initView();
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Data is fetched only while listState reports loading. Otherwise this call does nothing.
        if (adapter.listState.isLoading()) {
            adapter.loadPage(adapter.getLayout());
        }
    }
}
