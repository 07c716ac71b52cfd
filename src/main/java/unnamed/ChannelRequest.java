/*
 * Request that passes its code and the byte 1 to RequestBase and keeps the given ByteStreamReader.
 */
package unnamed;

public final class ChannelRequest extends RequestBase {
    public ChannelRequest(int code, ByteStreamReader reader){
        super(code, (byte)1);
        this.channelRequest = reader;
    }
    public final ByteStreamReader channelRequest;
}
