// Stand-in for kotlinx.serialization's String serializer (renamed): hands on to the kotlinx one.
package unnamed;

public final class StringCoder extends SerialBridge.Ser {
    public static final StringCoder INSTANCE = new StringCoder();

    private StringCoder() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
