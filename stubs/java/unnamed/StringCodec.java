// Stand-in for kotlinx.serialization's String serializer (renamed): hands on to the kotlinx one.
package unnamed;

public final class StringCodec extends SerialBridge.Ser {
    public static final StringCodec INSTANCE = new StringCodec();
    public static final StringCodec a = INSTANCE;

    private StringCodec() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
