// Stand-in for kotlinx.serialization's Int serializer (renamed): hands on to the kotlinx one.
package unnamed;

public final class IntSerializer extends SerialBridge.Ser {
    public static final IntSerializer INSTANCE = new IntSerializer();

    private IntSerializer() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
