// Stand-in for kotlinx.serialization's Boolean serializer (renamed): hands on to the kotlinx one.
package unnamed;

public final class BooleanValueSerializer extends SerialBridge.Ser {
    public static final BooleanValueSerializer INSTANCE = new BooleanValueSerializer();

    private BooleanValueSerializer() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
