// Stand-in for OkHttp's DeferredSocketAdapter.Factory: matches a TLS socket and makes its adapter.
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket socket);

    TlsSocketAdapter unduplicate(SSLSocket socket);
}
