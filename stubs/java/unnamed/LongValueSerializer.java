// Stand-in for kotlinx.serialization's Long serializer (renamed): hands on to the kotlinx one.
package unnamed;

public final class LongValueSerializer extends SerialBridge.Ser {
    public static final LongValueSerializer INSTANCE = new LongValueSerializer();

    private LongValueSerializer() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
