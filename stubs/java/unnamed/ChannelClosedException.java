// Stand-in for Play services Wearable ChannelIOException (renamed; not served): a channel closed while its stream was read.
package unnamed;

import java.io.IOException;

public class ChannelClosedException extends IOException {
    public ChannelClosedException(String message) {
        super(message);
    }
}
