/*
 * Shows the privacy policy in a WebView under a toolbar whose back icon acts like the back button.
 */
package com.lornerex.englishdictionary;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

/**
 * Shows the privacy policy page at Constants.privacyPolicyLink.
 */
public class privacyActivity extends BaseActivity {

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = privacyActivity.this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        toolbar.setTitle(R.string.privacy_policy);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        WebView webView = findViewById(R.id.privacy_webview);
        // No WebView settings are changed, so JavaScript stays at its default, off.
        webView.loadUrl(Constants.privacyPolicyLink);
    }
}
