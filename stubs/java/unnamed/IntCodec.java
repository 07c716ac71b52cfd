// Stand-in for kotlinx.serialization's Int serializer (renamed): hands on to the kotlinx one.
package unnamed;

public final class IntCodec extends SerialBridge.Ser {
    public static final IntCodec INSTANCE = new IntCodec();
    public static final IntCodec a = INSTANCE;

    private IntCodec() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
