/*
 * Stores the three providers and the three header keys that client-description headers are built
 * from. Nothing here writes a header; the constructor only keeps the references for later use by
 * other members of the class.
 */
package app.network;

import core.InfoProvider;
import inject.Provider;
import rpc.HeaderKey;
import rpc.HeaderValues;
import rpc.Headers2;
import rpc.HeaderMetadataKey;

import java.util.BitSet;

public final class ClientInfoHeaders implements ChatRequest {
    public static final HeaderKey LOG_TYPE_HEADER;
    public static final HeaderKey CLIENT_HEADER;
    public static final HeaderKey GMP_ID_HEADER;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final InfoProvider infoProvider;

    static {
        // All three keys share the ASCII marshaller, so their values are marshalled as ASCII text.
        HeaderMetadataKey marshaller = Headers2.ASCII_MARSHALLER;
        BitSet validChars = HeaderValues.VALID_CHARS;
        LOG_TYPE_HEADER = new HeaderKey("x-firebase-client-log-type", marshaller);
        CLIENT_HEADER = new HeaderKey("x-firebase-client", marshaller);
        GMP_ID_HEADER = new HeaderKey("x-firebase-gmpid", marshaller);
    }

    public ClientInfoHeaders(
            Provider firstProvider, Provider secondProvider, InfoProvider infoProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.infoProvider = infoProvider;
    }
}
