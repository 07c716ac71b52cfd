// Stand-in for kotlinx.serialization's Boolean serializer (renamed): hands on to the kotlinx one.
package unnamed;

public final class BooleanCoder extends SerialBridge.Ser {
    public static final BooleanCoder INSTANCE = new BooleanCoder();

    private BooleanCoder() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
