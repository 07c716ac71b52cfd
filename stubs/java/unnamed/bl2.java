// Stand-in for kotlinx.serialization's Double serializer (renamed): hands on to the kotlinx one.
package unnamed;

public final class bl2 extends SerialBridge.Ser {
    public static final bl2 INSTANCE = new bl2();
    public static final bl2 a = INSTANCE;

    private bl2() {
        super(kotlinx.serialization.internal.DoubleSerializer.INSTANCE);
    }
}
