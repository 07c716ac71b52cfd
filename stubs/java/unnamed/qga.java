// Stand-in for kotlinx.serialization.builtins.BuiltinSerializersKt (renamed): hands on to kotlinx.
package unnamed;

public final class qga {
    private qga() {
    }

    public static SerialBridge.Ser e(kotlinx.serialization.KSerializer<?> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
