/*
 * Holds a node's payload of two characters, a short and a byte array. It writes them to a canvas
 * and reads them back from a layout context in one fixed order, and renders them as a single text
 * line for dumps.
 */
package unnamed;

public final class BinaryPayload extends ModifierNodeBase {
    public char firstChar;
    public char secondChar;
    public short size;
    public byte[] data;

    @Override
    public final String describe() {
        final StringBuilder builder = new StringBuilder();
        // Characters are printed as their numeric codes, so a firstChar of 'A' appears as 65.
        builder.append((int) firstChar);
        builder.append(" ");
        builder.append((int) secondChar);
        builder.append(" ");
        builder.append((size));
        // With null data the line ends after the three numbers. Otherwise verbose mode appends a
        // full multi-line dump and normal mode a one-line summary.
        if (data != null) {
            if (DumpSettings.getVerbose()) {
                builder.append(" (\n");
                builder.append(ByteDumper.format(data, true));
            } else {
                builder.append(" ");
                builder.append(ByteDumper.summary(data));
            }
        }
        return builder.toString();
    }

    @Override
    public final void writeTo(final Canvas2 canvas, final DrawScope2 drawScope, final boolean empty) {
        canvas.writeChar((char) firstChar);
        canvas.writeChar((char) secondChar);
        canvas.writeShort(size);
        canvas.writeBytes(data);
    }

    @Override
    public final void readFrom(final LayoutContext context) {
        // Reads in the same order writeTo writes: two chars, a short, then the bytes. Reordering
        // either method alone breaks the round trip.
        firstChar = (char) context.readChar();
        secondChar = (char) context.readChar();
        size = (short) context.readShort();
        data = context.readBytes();
    }
}
