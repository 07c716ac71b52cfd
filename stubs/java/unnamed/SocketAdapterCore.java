// Stand-in for okhttp3.internal.platform.android.SocketAdapter (renamed): configures TLS extensions on sockets it supports.
package unnamed;

import java.util.List;
import javax.net.ssl.SSLSocket;

public interface SocketAdapterCore {
    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);

    String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException;

    void configureSocket(SSLSocket sslSocket, String hostname, List protocols, SourceInterface protocolSource) throws NoSuchMethodException;
}
