/*
 * Wraps an SSL socket adapter that SocketAdapterFactory builds on demand. matchesSocket asks the
 * factory directly. configureSocket and getSelectedProtocol go through getDelegate, which creates
 * the delegate the first time a matching socket arrives. Until a delegate exists, configureSocket
 * does nothing and getSelectedProtocol returns null.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSocketAdapter implements SocketAdapterCore {

    public SocketAdapterCore delegate;
    public final SocketAdapterFactory adapterFactory;
    public DelegatingSocketAdapter(SocketAdapterFactory adapterFactory) {
        super();
        this.adapterFactory = adapterFactory;
    }
    @Override
    public final boolean isSupported() {
        // Support is reported unconditionally; whether a particular socket is handled is decided
        // by matchesSocket.
        return true;
    }
    @Override
    public final void configureSocket(SSLSocket sslSocket, String hostname, List protocols, SourceInterface protocolSource) throws NoSuchMethodException {
        SocketAdapterCore delegate = getDelegate(sslSocket);
        if (delegate != null) {
            delegate.configureSocket(sslSocket, hostname, protocols, protocolSource);
        }
    }
    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        SocketAdapterCore delegate = getDelegate(sslSocket);
        if (delegate != null) {
            return delegate.getSelectedProtocol(sslSocket);
        }
        // Null is returned when no delegate exists yet and this socket does not match the factory.
        return null;
    }
    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return adapterFactory.matchesSocket(sslSocket);
    }
    // creates the delegate lazily, once a matching socket is seen
    public final synchronized SocketAdapterCore getDelegate(SSLSocket sslSocket) throws NoSuchMethodException {
        // Once the delegate is set, it is returned for every later socket without asking the
        // factory again; synchronized stops two threads from both creating one.
        if (delegate == null && adapterFactory.matchesSocket(sslSocket)) {
            delegate = adapterFactory.create(sslSocket);
        }
        return delegate;
    }
}
