// Stand-in for kotlinx.serialization's Long serializer (renamed): hands on to the kotlinx one.
package unnamed;

public final class LongCoder extends SerialBridge.Ser {
    public static final LongCoder INSTANCE = new LongCoder();

    private LongCoder() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
