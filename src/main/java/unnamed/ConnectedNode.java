package unnamed;

/** The node connection while it is up: the gateway it is connected to (its server name). */
public final class ConnectedNode {
    public final String serverName;

    public ConnectedNode(String serverName) {
        this.serverName = serverName;
    }
}
