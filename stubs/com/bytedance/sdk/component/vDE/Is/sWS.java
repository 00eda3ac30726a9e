// Stand-in for Pangle's response body (named only as sWS): Is() content length, Eq() byte stream.
package com.bytedance.sdk.component.vDE.Is;

public class sWS implements java.io.Closeable {
    public final long length;
    public final java.io.InputStream stream;

    public sWS(long length, java.io.InputStream stream) {
        this.length = length;
        this.stream = stream;
    }

    public long Is() {
        return length;
    }

    public java.io.InputStream Eq() {
        return stream;
    }

    @Override
    public void close() {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (java.io.IOException ignored) {
        }
    }
}
