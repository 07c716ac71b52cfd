// Stand-in for kotlinx.serialization's String serializer (renamed): hands on to the kotlinx one.
package unnamed;

public final class hy7 extends SerialBridge.Ser {
    public static final hy7 INSTANCE = new hy7();
    public static final hy7 a = INSTANCE;

    private hy7() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
