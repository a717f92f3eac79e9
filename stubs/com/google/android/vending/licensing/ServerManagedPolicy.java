// Stand-in for Google Play licensing's policy. It keeps nothing, as no licence server answers.
package com.google.android.vending.licensing;

import android.content.Context;

public class ServerManagedPolicy {
    public ServerManagedPolicy(Context context, AESObfuscator obfuscator) {
    }
}
