/*
 * Loads the native library "keys" when the class is first initialised and exposes two strings that
 * the native code returns.
 */
package solmenia.app.chatgpt.helper;

import unnamed.NetworkPlatform;

public final class NDKNativeKeyHelper {

    public final native String getGoogleCustomSearchApiKey();
    public final native String getGoogleLicenseKeyPurchase();
    public static NDKNativeKeyHelper instance;
    public static final NetworkPlatform cache = new NetworkPlatform(16);

    static {
        System.loadLibrary("keys");
    }
}
