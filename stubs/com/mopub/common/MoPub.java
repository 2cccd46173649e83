// Stand-in for the MoPub ads SDK, which the registries don't serve: no ads are served.
package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class MoPub {
    /**
     * Reports initialisation finished afterwards, posted to the main thread's looper as the SDK's
     * callback comes, never inside this call.
     */
    public static void initializeSdk(Context context, SdkConfiguration sdkConfiguration,
                                     final SdkInitializationListener listener) {
        Log.i("MoPub", "initializeSdk " + sdkConfiguration.getAdUnitId());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationFinished();
            }
        });
    }
}
