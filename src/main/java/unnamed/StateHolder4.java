/*
 * Holds four providers and a listener; closing it closes the ConnectionHandle obtained from the
 * connection provider.
 */
package unnamed;

import java.io.Closeable;

public final class StateHolder4 implements Closeable {
    public ProviderBase cache;
    public ProviderBase connection;
    public ProviderBase pendingState;
    public ProviderBase sourceState;
    public StateListener listener;

    @Override
    public final void close() {
        ((ConnectionHandle) this.connection.get()).close();
    }
}
