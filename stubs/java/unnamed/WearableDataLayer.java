// Stand-in for Play services' Wear data layer (Wearable MessageClient/NodeClient): no watch is paired and nothing arrives unless a test connects a node and delivers a message.
package unnamed;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class WearableDataLayer {
    /** One message the phone sent to a node. */
    public static final class SentMessage {
        public final String nodeId;
        public final String path;
        public final byte[] data;

        SentMessage(String nodeId, String path, byte[] data) {
            this.nodeId = nodeId;
            this.path = path;
            this.data = data;
        }
    }

    private static final Set<String> nodes = new LinkedHashSet<>();
    private static final LinkedBlockingQueue<SentMessage> sent = new LinkedBlockingQueue<>();

    private WearableDataLayer() {
    }

    /** MessageClient.sendMessage: fails for a node that is not connected. */
    public static void sendMessage(String nodeId, String path, byte[] data) throws IOException {
        synchronized (nodes) {
            if (!nodes.contains(nodeId)) {
                throw new IOException("Wear node not connected: " + nodeId);
            }
        }
        sent.add(new SentMessage(nodeId, path, data.clone()));
    }

    /** NodeClient.getConnectedNodes: the ids of the connected nodes. */
    public static Set<String> connectedNodes() {
        synchronized (nodes) {
            return new LinkedHashSet<>(nodes);
        }
    }

    /** A watch node comes into reach. */
    public static void connect(String nodeId) {
        synchronized (nodes) {
            nodes.add(nodeId);
        }
    }

    /** The data layer hands a message from a node to the app's listener service. */
    public static void deliver(WearableListenerService service, String nodeId, String path, byte[] data) {
        // The stand-in numbers no requests (request id 0).
        service.onMessageReceived(new MessageEventParcelable(0, path, nodeId, data));
    }

    /** The next message the phone sent, or null after the wait. */
    public static SentMessage takeSent(long timeoutMs) throws InterruptedException {
        return sent.poll(timeoutMs, TimeUnit.MILLISECONDS);
    }

    public static void reset() {
        synchronized (nodes) {
            nodes.clear();
        }
        sent.clear();
    }
}
