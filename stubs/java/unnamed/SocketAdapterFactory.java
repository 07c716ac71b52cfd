// Stand-in for okhttp3.internal.platform.android.DeferredSocketAdapter.Factory (renamed): builds an adapter for the sockets it matches.
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket sslSocket);

    SocketAdapterCore create(SSLSocket sslSocket) throws NoSuchMethodException;
}
