// Stand-in for Pangle's network response (named only as Bm): EM() success, Eq() code, eV() message, rJU() body.
package com.bytedance.sdk.component.vDE.Is;

public class Bm implements java.io.Closeable {
    public final int code;
    public final String message;
    public final sWS body;

    public Bm(int code, String message, sWS body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }

    public boolean EM() {
        return code >= 200 && code < 300;
    }

    public int Eq() {
        return code;
    }

    public String eV() {
        return message;
    }

    public sWS rJU() {
        return body;
    }

    @Override
    public void close() {
        if (body != null) {
            body.close();
        }
    }
}
