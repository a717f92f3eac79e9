// Stand-in for the licence check of Google Play licensing. No licence server is there, so every
// check is refused: checkAccess always calls dontAllow.
package com.google.android.vending.licensing;

import android.content.Context;

public class LicenseChecker {
    /** The reason handed to dontAllow: the server could not be asked. */
    private static final int NO_SERVER = 0;

    public LicenseChecker(Context context, ServerManagedPolicy policy, String encodedPublicKey) {
    }

    public void checkAccess(LicenseCheckerCallback callback) {
        callback.dontAllow(NO_SERVER);
    }

    public void onDestroy() {
    }
}
