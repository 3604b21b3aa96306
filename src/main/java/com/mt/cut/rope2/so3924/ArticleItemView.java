/*
 * Shows a bundled HTML article in a WebView, chosen by the "page" intent extra. Below it sits a
 * banner ad, and BaseActivity adds an interstitial.
 */
package com.mt.cut.rope2.so3924;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ArticleItemView extends BaseActivity {

    private WebView webv;
    private AdView adv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.acl);

        adv = findViewById(R.id.adView);

        int index = getIntent().getIntExtra("page", 1);
        String url = "file:///android_asset/articles/tt" + index + ".html";

        webv = findViewById(R.id.webView);
        webv.setBackgroundColor(Color.TRANSPARENT);
        WebSettings settings = webv.getSettings();
        settings.setJavaScriptEnabled(true);

        // Loading the link in the same view and returning true keeps navigation inside this
        // WebView rather than handing it to another app.
        webv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        webv.loadUrl(url);
        // Starts the self-showing interstitial; the banner request below is separate.
        loadAd();
        AdRequest adr = new AdRequest.Builder().build();
        adv.loadAd(adr);
    }
}
