/*
 * Holds a short type and two byte arrays. readFrom reads them from a LayoutContext in the order
 * type, payload, checksum, and writeTo writes them to a Canvas2 in that same order.
 */
package unnamed;

public final class PacketMessage extends ModifierNodeBase {
    public short type;
    public byte[] payload;
    public byte[] checksum;

    @Override
    public final void readFrom(LayoutContext layoutContext) {
        // The int from r is narrowed to short, which keeps only its low 16 bits.
        short r = (short) layoutContext.r();
        this.type = r;
        this.payload = layoutContext.m();
        this.checksum = layoutContext.k();
    }

    @Override
    public final String describe() {
        int i = this.type;
        byte[] bArr = this.payload;
        byte[] bArr2 = this.checksum;
        StringBuilder sb = new StringBuilder();
        sb.append(i);
        sb.append(" ");
        // The payload is rendered through a with false and the checksum with true, and spaces
        // separate them from the type.
        sb.append(a(bArr, false));
        sb.append(" ");
        sb.append(a(bArr2, true));
        return sb.toString();
    }

    @Override
    public final void writeTo(Canvas2 canvas2, DrawScope2 drawScope2, boolean z) {
        canvas2.w(this.type);
        canvas2.s(this.payload);
        canvas2.q(this.checksum);
    }
}
