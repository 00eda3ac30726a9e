/*
 * Exposes one native string method backed by the "keys" library, which loads when the class is
 * first initialized.
 */
package solmenia.app.chatgpt.helpers;

public final class NDKNativeKeyHelper {

    public final native String getGoogleLicenseKeyPurchase();


    public static NDKNativeKeyHelper instance;
    public static final Companion Companion = new Companion();

    static {
        System.loadLibrary("keys");
    }

    public static final class Companion {
    }
}
