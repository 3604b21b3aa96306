/*
 * Opens the developer's Play Store page in an embedded WebView with a loading spinner, then
 * requests a banner and an interstitial ad.
 */
package com.mt.cut.rope2.so3924;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MoreActivity extends BaseActivity {

    private WebView wev;
    private AdView adv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ml);

        wev = findViewById(R.id.webView);
        String url = "https://play.google.com/store/apps/developer?id=Example+Apps";
        ProgressBar pro = findViewById(R.id.progress);
        // setWebView hides the progress bar when the page finishes and keeps tapped links in this
        // view.
        setWebView(wev,url,pro);

        adv = findViewById(R.id.adView);
        AdRequest adr = new AdRequest.Builder().build();
        adv.loadAd(adr);
        super.loadAd();
    }

}
