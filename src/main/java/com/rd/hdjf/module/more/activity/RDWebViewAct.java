/*
 * Gateway web screen. It loads the decoded url with the params and session headers, and intercepts
 * navigation to the return page to set the result, show a toast and close.
 */
package com.rd.hdjf.module.more.activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;
import com.rd.hdjf.utils.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import unnamed.ServiceFactory;
import unnamed.StatusConstants;
import unnamed.WebviewActBinding;

/**
 * A payment gateway page: opens the page ("url") with the request ("params") and the user's
 * session, and closes when the gateway sends the user back to app/pay/return.html, with RESULT_OK
 * only when it reports the payment done, telling the outcome in a toast (the title and 成功 or 失败).
 */
public class RDWebViewAct extends BaseActivity {
    /**
     * Public so other code can refer to the same page. It is matched as a substring of the URL, so
     * any host, path prefix or query around it still matches.
     */
    public static final String RETURN_PAGE = "app/pay/return.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebviewActBinding binding = DataBindingUtil.setContentView(this, R.layout.webview_act);
        binding.titleBar.mAppBar.setTitle(getIntent().getStringExtra("title"));
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Other URLs return false, so the WebView loads them itself and the gateway's own
                // pages navigate normally.
                if (!url.contains(RETURN_PAGE)) {
                    return false;
                }
                // Only the exact text true counts as paid. A missing paid parameter gives null,
                // which leads to RESULT_CANCELED.
                boolean paid = "true".equals(Uri.parse(url).getQueryParameter("paid"));
                // The result is set before finish so the caller receives it.
                setResult(paid ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
                ToastUtil.show(getIntent().getStringExtra("title") + (paid ? StatusConstants.TEXT_SUCCESS : StatusConstants.TEXT_FAILURE));
                finish();
                return true;
            }
        });
        // The url extra is URL-decoded first. params is appended as given, without encoding here,
        // and the session headers go with the request.
        binding.webView.loadUrl(decode(getIntent().getStringExtra("url")) + "?params=" + getIntent().getStringExtra("params"),
                ServiceFactory.sessionHeaders());
    }

    /**
     * UTF-8 is always supported on Java, so the checked exception cannot occur and is rethrown
     * unchecked.
     */
    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
