/*
 * Shows the user manual in a WebView with a back icon. initView sets up the chrome and page
 * clients and turns on JavaScript and DOM storage before initData loads the page, so these
 * settings apply to the first load. When a certificate check fails, the load is cancelled. The
 * cache is cleared when the activity is destroyed.
 */
package com.lorvedor.recruitment.common;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.recruitment.HRApplication;
import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpActivity;
import com.youcheng.publiclibrary.utils.AppActivityManager;

/**
 * 使用手册（网页）
 */
public class ManualActivity extends MvpActivity {
    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public int getContentViewId() {
        return R.layout.activity_manual;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // A default WebChromeClient lets the page use browser features such as dialogs and
        // progress that a bare WebView ignores.
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // 证书校验失败时不继续加载
                sslErrorHandler.cancel();
            }
        });
        // The manual page is loaded with JavaScript and DOM storage enabled.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
    }

    @Override
    public void initData() {
        super.initData();
        initTitleView();
        // The address to load comes from HRApplication.serverUrl, which is given a full address
        // and a path; it runs after the clients are set because initView has already completed.
        webView.loadUrl(HRApplication.serverUrl("http://203.0.113.10/manual.html", "/manual.html"));
    }

    private void initTitleView() {
        tvTitleBarTitle.setText("使用手册");
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
    }

    @OnClick(R.id.iv_title_bar_left)
    public void onClick(View view) {
        if (view.equals(ivTitleBarLeft)) {
            // 关闭当前页面
            AppActivityManager.getInstance().killActivity(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // clearCache with true also deletes the on-disk cache files, so the manual is fetched
        // again the next time the screen opens.
        if (webView != null) {
            webView.clearCache(true);
        }
    }
}
