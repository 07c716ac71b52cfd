// Stand-in for Play services' Wearable MessageEvent (renamed): one message from a watch node, its path and bytes; the
// MessageEventParcelable is the message itself.
package unnamed;

public interface WearMessageEvent {
    String getSourceNodeId();

    String getPath();

    byte[] getPayload();
}
