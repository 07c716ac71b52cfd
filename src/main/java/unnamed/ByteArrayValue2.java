package unnamed;

public final class ByteArrayValue2 extends ModifierNodeBase {
    public byte[] data;

    @Override
    public final void readFrom(LayoutContext layoutContext) {
        this.data = layoutContext.readBytes();
    }

    @Override
    public final String toText() {
        return ByteEncoding.encode(this.data);
    }

    @Override
    public final void writeTo(Canvas2 canvas2, DrawScope2 drawScope2, boolean z) {
        canvas2.writeBytes(this.data);
    }
}
