// Stand-in for Google Play licensing's obfuscator of stored licence answers. No answer is stored.
package com.google.android.vending.licensing;

public class AESObfuscator {
    public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
    }
}
