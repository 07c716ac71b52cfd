/*
 * Adapts long arrays to element-wise reading and writing. It creates empty holders, reports their
 * length, converts a holder into a growable builder, appends each decoded element to that builder,
 * and encodes the first size values. Because toBuilder starts the builder at the array's full
 * length, decoded elements are appended after any existing values.
 */
package unnamed;

public final class LongArrayAdapter extends PrimitiveArrayAdapter {
    public static final LongArrayAdapter INSTANCE = new LongArrayAdapter(LongElementSerializer.INSTANCE);

    @Override
    public final int getSize(Object content) {
        return ((LongArrayHolder) content).values.length;
    }

    @Override
    public final void readElement(CompositeReader reader, int index, Object content) {
        LongArrayBuilder builder = (LongArrayBuilder) content;
        long value = reader.decodeElement(descriptor, index).readLong();
        // Room is ensured before the write, so the position never indexes past the buffer.
        ArrayBuilders.ensureRoom(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object content) {
        long[] values = ((LongArrayHolder) content).values;
        LongArrayBuilder builder = new LongArrayBuilder();
        builder.buffer = values;
        // The builder starts with its position at the array's length. A holder of 3 values
        // therefore takes the next read at index 3.
        builder.position = values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object createEmpty() {
        long[] values = new long[0];
        return new LongArrayHolder(values);
    }

    @Override
    public final void writeContents(CompositeWriter writer, Object content, int size) {
        long[] values = ((LongArrayHolder) content).values;
        // Only the first size values are written; size comes from the caller.
        for (int i = 0; i < size; i++) {
            writer.encodeElement(descriptor, i).writeLong(values[i]);
        }
    }

    public LongArrayAdapter(ValueSerializer serializer) {
        super(serializer);
    }
}
