// Stand-in for Google Mobile Ads' InterstitialAd: no network; it counts as loaded once loadAd was
// called, and show only logs that it showed.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // This is loaded at once, unlike the library, which loads asynchronously.
        this.loaded = true;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public void show() {
        Log.i("InterstitialAd", "show " + this.adUnitId);
    }
}
