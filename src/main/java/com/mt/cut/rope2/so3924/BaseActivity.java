/*
 * Shared parent for the app's screens. It offers an interstitial ad that shows itself as soon as
 * it loads, and a helper that sets up a WebView with a progress bar. Subclasses call these from
 * onCreate after setContentView, because both rely on the activity being created and setWebView
 * needs views found in the layout.
 */
package com.mt.cut.rope2.so3924;

import android.app.Activity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class BaseActivity extends Activity {
    private InterstitialAd intad;

    public void loadAd(){
        // Each call builds a fresh interstitial and replaces the field. Its unit id comes from the
        // cp string resource.
        intad = new InterstitialAd(this);
        intad.setAdUnitId(getcp());
        intad.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                //如果广告可用，调用show()展示广告。
                intad.show();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }
        });
        intad.loadAd(new AdRequest.Builder().build());
    }

    public String getcp(){
        return getString(R.string.cp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void setWebView(final WebView wev,String url ,final ProgressBar pro){
            WebSettings settings = wev.getSettings();
            settings.setJavaScriptEnabled(true);

            wev.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Hides the spinner after every finished page, including pages reached by
                    // following links.
                    pro.setVisibility(View.GONE);
                }
            });
            wev.loadUrl(url);
    }

}
