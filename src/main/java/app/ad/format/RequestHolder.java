/*
 * Wraps one AdSettings reference in a public final field that is fixed at construction.
 */
package app.ad.format;

public final class RequestHolder {
    public final AdSettings delegate;

    public RequestHolder(AdSettings delegate) {
        this.delegate = delegate;
    }
}
