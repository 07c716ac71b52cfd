// Stand-in for kotlinx.serialization's String serializer (renamed): hands on to the kotlinx one.
package unnamed;

public final class StringSerializer extends SerialBridge.Ser {
    public static final StringSerializer INSTANCE = new StringSerializer();

    private StringSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
