/*
 * Writes seqNo, window, extra and then payload, and decode reads them back in that same order, so
 * the two methods must change together. describe renders the three shorts and a hex form of the
 * payload.
 */
package unnamed;

public class FrameHeader extends ModifierNodeBase {
    public short seqNo;
    public short window;
    public short extra;
    public byte[] payload;

    @Override
    public final void encode(Canvas2 canvas, DrawScope2 drawScope, boolean isHost) {
        canvas.writeShort(this.seqNo);
        canvas.writeShort(this.window);
        canvas.writeShort(this.extra);
        canvas.writeByteArray(this.payload);
    }

    @Override
    public final void decode(LayoutContext context) {
        this.seqNo = (short) context.readShort();
        this.window = (short) context.readShort();
        this.extra = (short) context.readShort();
        this.payload = context.readBytes();
        // The check runs after all four fields have been assigned, so the fields already hold the
        // new values when an empty payload is rejected.
        if (this.payload.length == 0) {
            WireErrors.fail("end of input");
        }
    }

    @Override
    public final String describe() {
        return this.seqNo + " " + this.window + " " + this.extra + " " + HexCodec.toHex(this.payload);
    }
}
