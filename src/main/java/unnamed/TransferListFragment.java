/*
 * Shows one transfer list chosen by the "type" argument. of stores the type in the fragment's
 * arguments. onCreateView inflates the shared recycler layout and binds it to the matching list
 * adapter, and onResume starts a refresh.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseFragment;
import com.rd.hdjf.common.ui.BaseListAdapter;

/**
 * One tab of the transfer management: the saleable (0), selling (1) or sold (2) bonds. The list
 * reloads whenever the tab shows again, so a sale or recall made meanwhile appears.
 */
public class TransferListFragment extends BaseFragment {
    private BaseListAdapter<?> list;

    /**
     * The type goes in the arguments bundle because the fragment may be recreated with its
     * no-argument constructor, and arguments survive that.
     */
    public static TransferListFragment of(int type) {
        TransferListFragment fragment = new TransferListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommonRecyclerViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);
        int type = getArguments().getInt("type");
        // Any type other than 0 or 1 gets the sold list.
        list = type == 0 ? new SaleableBondList() : type == 1 ? new SellingBondList(this, null) : new SoldBondList();
        binding.setViewModel(list);
        // The binding is applied at once instead of on the next frame.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the first, so the initial load also starts here.
        list.getLayout().autoRefresh();
    }
}
