/*
 * EDNS TCP keepalive option whose data is either empty or a single unsigned 16-bit timeout.
 * Reading sets timeout to null or to the value read, and writing emits nothing when timeout is
 * null, so empty data reads back as empty.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.time.Duration;

public final class EdnsTcpKeepaliveOption extends EdnsOptionBase {

    public Integer timeout;

    public EdnsTcpKeepaliveOption(int code) {
        super(code);
    }

    @Override
    public final void rdataFromWire(LayoutContext octetInput) {
        int dataLen = ((ByteBuffer) octetInput.data).remaining();
        switch (dataLen) {
            case 0:
                timeout = null;
                break;
            case 2:
                timeout = octetInput.readUnsignedShort();
                break;
            default:
                // Data lengths of 1, or of 3 and more, reach this branch and are reported as a
                // format error.
                FormatErrorReporter.fail(HashUtils.concatInt("invalid length (",
                        ") of the data in the edns_tcp_keepalive option", dataLen));
        }
    }

    @Override
    public final String rdataToString() {
        if (timeout != null) {
            return String.valueOf(timeout);
        } else {
            return "-";
        }
    }

    @Override
    public final void rrToWire(Canvas2 out) {
        if (timeout != null) {
            out.writeUnsignedShort(timeout);
        }
    }

    static {
        Duration.ofMillis(6553600L);
    }

}
