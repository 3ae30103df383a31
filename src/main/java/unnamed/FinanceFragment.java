/*
 * Hosts the financing list by building FinancingListModel over the inflated binding and starting
 * an automatic refresh on each resume.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.hdjf.MyApplication;
import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseLazyFragment;

public class FinanceFragment extends BaseLazyFragment {

    private FinanceViewBinding binding;
    private FinancingListModel viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.finance_view, container, false);
        // A productTab of -1 is changed to 1 before the model is built, so the model never sees
        // -1. Any other value stays as it is.
        if(MyApplication.getInstance().getAppData().productTab == -1) {
            MyApplication.getInstance().getAppData().setProductTab(1);
        }
        // The model gets the binding itself, not just the view model slot, so it can reach the
        // inflated views.
        viewModel = new FinancingListModel(binding);
        binding.setModel(viewModel);
        binding.executePendingBindings();
        initView();
        return binding.getRoot();
    }

    /**
     * super.onResume() runs first, then the list refreshes automatically.
     */
    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only the first one, so returning to the tab reloads the
        // list.
        viewModel.getLayout().autoRefresh();
    }


    @Override
    protected void initData() {

    }
}
