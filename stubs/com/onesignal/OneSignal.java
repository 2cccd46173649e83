// Stand-in for the OneSignal push-notification SDK, which the registries don't serve: it keeps
// the settings it is given and registers with no server.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {
    public enum OSInFocusDisplayOption { Notification }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private OSInFocusDisplayOption displayOption;
        private boolean unsubscribeWhenDisabled;

        Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            this.unsubscribeWhenDisabled = unsubscribe;
            return this;
        }

        public void init() {
            Log.i("OneSignal", "init " + context.getPackageName() + " " + displayOption
                    + " unsubscribeWhenDisabled=" + unsubscribeWhenDisabled);
        }
    }
}
