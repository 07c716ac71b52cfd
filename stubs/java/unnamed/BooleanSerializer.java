// Stand-in for kotlinx.serialization's Boolean serializer (renamed): hands on to the kotlinx one.
package unnamed;

public final class BooleanSerializer extends SerialBridge.Ser {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();

    private BooleanSerializer() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
