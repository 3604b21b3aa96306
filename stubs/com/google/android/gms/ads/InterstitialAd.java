// Stand-in for Google's ads SDK, not served on Maven Central: loads at once; show() only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Reports loaded at once on the caller's thread, where the SDK loads over the network
        // first. With no listener set, this throws NullPointerException.
        listener.onAdLoaded();
    }

    public void show() {
        // Only logs, where the SDK shows a full-screen ad.
        Log.i("InterstitialAd", "show " + adUnitId);
    }
}
