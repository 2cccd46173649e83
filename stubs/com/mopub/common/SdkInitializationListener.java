// Stand-in for the MoPub ads SDK, which the registries don't serve: its initialisation callback.
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
