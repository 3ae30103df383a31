/*
 * Loads either the flow info or the borrow info HTML page into a web view. The page is chosen in
 * onCreateView from the host activity's intent extras.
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

/**
 * 展示借款信息
 */

public class WebViewFragment extends BaseLazyFragment {

    private CommonRdwebviewBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_rdwebview, container, false);
        // isFlow picks the page path, and isBondDetail separately picks which id is appended.
        String url;
        if (getActivity().getIntent().getBooleanExtra("isFlow", false)) {
            url = H5UrlBuilder.buildUrl("/app/h5/flow_info.html");
        } else {
            url = H5UrlBuilder.buildUrl("/app/h5/borrow_info.html");
        }
        // A bond detail caller is keyed by borrowId as "id", and every other caller by "uuid". A
        // missing extra puts the text "null" into the URL.
        if (getActivity().getIntent().getBooleanExtra("isBondDetail", false)) {
            url = url + "&id=" + getActivity().getIntent().getStringExtra("borrowId");
        } else {
            if (getActivity().getIntent().getBooleanExtra("isFlow", false)) {
                url = url + "&uuid=" + getActivity().getIntent().getStringExtra("uuid");
            } else {
                url = url + "&uuid=" + getActivity().getIntent().getStringExtra("uuid");
            }
        }
        binding.webView.loadUrl(url);
        return binding.getRoot();
    }

    /**
     * This is empty because the URL is already loaded when the view is created.
     */
    @Override
    protected void initData() {
    }
}
