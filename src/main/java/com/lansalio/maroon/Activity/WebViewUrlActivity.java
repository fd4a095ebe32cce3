/*
 * Creates a WebView in code, uses it as the whole content view and loads the URL from the
 * privacy_policy_url string resource.
 */
package com.lansalio.maroon.Activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.lansalio.maroon.R;

/**
 * The privacy policy page in a WebView.
 */
public class WebViewUrlActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // With a WebViewClient set, links open inside this view instead of being handed to another
        // app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getString(R.string.privacy_policy_url));
    }
}
