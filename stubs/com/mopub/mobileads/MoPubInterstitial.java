// Stand-in for the MoPub ads SDK, which the registries don't serve: an interstitial that is never
// ready, as no ad is ever served.
package com.mopub.mobileads;

import android.app.Activity;
import android.util.Log;

public class MoPubInterstitial {
    private final String adUnitId;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void load() {
        Log.i("MoPub", "interstitial load " + adUnitId);
    }

    public boolean isReady() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
    }
}
