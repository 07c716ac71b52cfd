// Stand-in for Play services' Wearable MessageEvent (renamed): one message from a watch node, its path and bytes.
package unnamed;

public final class WearMessageEvent {
    public final String sourceNodeId;
    public final String path;
    public final byte[] payload;

    public WearMessageEvent(String sourceNodeId, String path, byte[] payload) {
        this.sourceNodeId = sourceNodeId;
        this.path = path;
        this.payload = payload;
    }

    public String getSourceNodeId() {
        return sourceNodeId;
    }

    public String getPath() {
        return path;
    }

    public byte[] getPayload() {
        return payload;
    }
}
