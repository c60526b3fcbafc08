/*
 * Shows one web page in a fragment. newInstance stores the url in the arguments bundle, which the
 * platform restores when the fragment is recreated. onCreateView inflates the layout, enables
 * JavaScript and DOM storage, clears the title and loads that url.
 */
package com.by.yuquan.app.webview;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.tencent.smtt.sdk.WebView;

/**
 * 显示一个网页，标题栏显示网页标题
 */
public class WebViewFragment extends BaseFragment {
    /**
     * Public, and set only in onCreateView, so it is null before the view has been created.
     */
    public WebView webView;

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.webview_fragment_layout, container, false);
        webView = mView.findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                setTitleName(title);
            }
        });
        // Clears the title before loading so the bar starts empty instead of showing text left
        // over from earlier.
        setTitleName("");
        // getArguments() is non-null only when the fragment was built by newInstance; the url
        // inside may still be null if the caller passed none.
        webView.loadUrl(getArguments().getString("url"));
        return mView;
    }
}
