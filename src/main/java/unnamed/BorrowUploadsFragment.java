/*
 * Shows the borrower uploads HTML page in a web view. The URL is built in initData from a fixed
 * path plus one query parameter read from the host activity's intent.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseLazyFragment;

public class BorrowUploadsFragment extends BaseLazyFragment {


    private CommonRdwebviewBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_rdwebview, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        String url = H5UrlBuilder.buildUrl("/app/h5/borrow_uploads.html");
        // For a bond detail caller the page is keyed by borrowId as "id", and otherwise by "uuid".
        // If the chosen extra is missing, getStringExtra gives null and the URL ends in the text
        // "null".
        if (getActivity().getIntent().getBooleanExtra("isBondDetail", false)) {
            url = url + "&id=" + getActivity().getIntent().getStringExtra("borrowId");
            System.out.println(url + " =========================url");
        } else {
            url = url + "&uuid=" + getActivity().getIntent().getStringExtra("uuid");
        }
        binding.webView.loadUrl(url);
    }
}
