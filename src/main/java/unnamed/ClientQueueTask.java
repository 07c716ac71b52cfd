/*
 * Runs one of two maintenance passes over a query client's queues. Mode 0 fails and removes each
 * pending query whose deadline has passed. Any other mode clears the active queries, hands every
 * pending query to an ErrorConsumer built with one shared EOFException, then empties the pending
 * queue.
 */
package unnamed;

import java.io.EOFException;
import java.net.SocketTimeoutException;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ClientQueueTask implements Runnable {
    public final byte mode;
    public final QueryClient client;

    public ClientQueueTask(QueryClient queryClient, byte b) {
        this.mode = b;
        this.client = queryClient;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Iterator it = this.client.pendingQueries.iterator();
                while (it.hasNext()) {
                    PendingQuery pendingQuery = (PendingQuery) it.next();
                    // Subtracting before comparing keeps the check correct if System.nanoTime
                    // wraps around, which a direct deadline-versus-now comparison would not.
                    if (pendingQuery.deadline - System.nanoTime() < 0L) {
                        pendingQuery.fail(new SocketTimeoutException("Query timed out"));
                        it.remove();
                    }
                }
                break;
            default:
                this.client.activeQueries.clear();
                EOFException closing = new EOFException("Client is closing");
                ConcurrentLinkedQueue pendingQueries = this.client.pendingQueries;
                pendingQueries.forEach(new ErrorConsumer(closing, (byte) 3));
                pendingQueries.clear();
                break;
        }
    }
}
