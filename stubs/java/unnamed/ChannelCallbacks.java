// Stand-in for the Wearable channel-open callback (renamed): receives the stream of a channel that opened.
package unnamed;

public interface ChannelCallbacks {
    void setStream(ChannelStream stream);
}
