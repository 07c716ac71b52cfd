// Stand-in for kotlinx.serialization's Long serializer (renamed): hands on to the kotlinx one.
package unnamed;

public final class LongSerializer extends SerialBridge.Ser {
    public static final LongSerializer INSTANCE = new LongSerializer();

    private LongSerializer() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
