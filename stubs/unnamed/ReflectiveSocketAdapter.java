// Stand-in for OkHttp's AndroidSocketAdapter: handles sockets of the given OpenSSL socket class.
package unnamed;

import javax.net.ssl.SSLSocket;

public final class ReflectiveSocketAdapter implements TlsSocketAdapter {
    public final Class<?> socketClass;

    public ReflectiveSocketAdapter(Class<?> socketClass) {
        this.socketClass = socketClass;
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        return socketClass.isInstance(socket);
    }
}
