/*
 * Wraps one AdFormatBuilder in a public final field that is fixed at construction.
 */
package app.ad.format;

public final class ResponseHolder {
    public final AdFormatBuilder delegate;

    public ResponseHolder(AdFormatBuilder delegate) {
        this.delegate = delegate;
    }
}
