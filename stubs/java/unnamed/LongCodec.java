// Stand-in for kotlinx.serialization's Long serializer (renamed): hands on to the kotlinx one.
package unnamed;

public final class LongCodec extends SerialBridge.Ser {
    public static final LongCodec INSTANCE = new LongCodec();
    public static final LongCodec a = INSTANCE;

    private LongCodec() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
