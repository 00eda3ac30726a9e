// Stand-in for OkHttp's SocketAdapter: whether it handles a TLS socket.
package unnamed;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {
    boolean matchesSocket(SSLSocket socket);
}
