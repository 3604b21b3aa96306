/*
 * Shows this app's own Play Store details page in a WebView with a loading spinner, plus a banner
 * and an interstitial that shows once loaded.
 */
package com.mt.cut.rope2.so3924;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class RateMeView extends BaseActivity {

    private WebView webv;
    private AdView adv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.rl);

        webv = findViewById(R.id.webView);
        // The id parameter equals this class's package name, so this is the app's own listing.
        String url = "https://play.google.com/store/apps/details?id=com.mt.cut.rope2.so3924";
        ProgressBar pro = findViewById(R.id.progress);
        setWebView(webv,url,pro);
        adv = findViewById(R.id.adView);
        AdRequest adr = new AdRequest.Builder().build();
        adv.loadAd(adr);
        super.loadAd();
    }

}
