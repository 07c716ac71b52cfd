package unnamed;

/** The node runtime's state as SessionContinuation joins it: the connection's status text and server, the voice mode, the connected node. */
public final class SessionSnapshot {
    public final String statusText;
    public final String serverName;
    public final boolean isConnected;
    public final VoiceMode mode;
    public final ConnectedNode nodeConnectedNode;

    public SessionSnapshot(String statusText, String serverName, boolean isConnected, VoiceMode mode, ConnectedNode nodeConnectedNode) {
        this.statusText = statusText;
        this.serverName = serverName;
        this.isConnected = isConnected;
        this.mode = mode;
        this.nodeConnectedNode = nodeConnectedNode;
    }
}
