/*
 * Tests whether an SSLSocket is supported and reads its protocol.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean isSupported(SSLSocket sslSocket);
    SocketProtocol getProtocol(SSLSocket sslSocket) throws NoSuchMethodException;
}
