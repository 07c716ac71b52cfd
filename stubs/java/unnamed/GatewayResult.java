// Stand-in for okhttp3.internal.ws.RealWebSocket (renamed): the send-queue fields the inlined send() touches; runWriter hands the queued frames on to a real okhttp3.WebSocket.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;

public final class GatewayResult {
    public final okhttp3.WebSocket webSocket;
    /** Bytes queued and not yet handed to the socket. */
    public long queueSize;
    public boolean failed;
    public boolean enqueuedClose;
    /** Text frames waiting to be written, each a SourceHolder. */
    public final ArrayDeque<Object> messageQueue = new ArrayDeque<>();

    public GatewayResult(okhttp3.WebSocket webSocket) {
        this.webSocket = webSocket;
    }

    /** Writes every queued frame to the socket as a text frame. */
    public synchronized void runWriter() {
        Object next;
        while ((next = messageQueue.poll()) != null) {
            byte[] data = ((SourceHolder) next).source.data;
            queueSize -= data.length;
            if (!failed && !webSocket.send(new String(data, StandardCharsets.UTF_8))) {
                failed = true;
            }
        }
    }

    /** Starts a close handshake; false when the socket already failed or is closing. */
    public synchronized boolean close(int code, String reason) {
        if (failed || enqueuedClose) {
            return false;
        }
        enqueuedClose = true;
        return webSocket.close(code, reason);
    }
}
