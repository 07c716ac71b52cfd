// Stand-in for kotlinx.serialization's String serializer (renamed): hands on to the kotlinx one.
package unnamed;

public final class StringValueSerializer extends SerialBridge.Ser {
    public static final StringValueSerializer INSTANCE = new StringValueSerializer();

    private StringValueSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
