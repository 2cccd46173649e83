// Stand-in for the MoPub ads SDK, which the registries don't serve: a banner view that shows no ad.
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class MoPubView extends View {
    public enum MoPubAdSize { HEIGHT_50 }

    private String adUnitId;
    private MoPubAdSize adSize;

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(MoPubAdSize adSize) {
        this.adSize = adSize;
    }

    /** Asks for a banner; none is ever served, so the view stays empty. */
    public void loadAd() {
        Log.i("MoPub", "banner loadAd " + adUnitId + " " + adSize);
    }

    public void destroy() {
        Log.i("MoPub", "banner destroy " + adUnitId);
    }
}
