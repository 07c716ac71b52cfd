// Stand-in for kotlinx.serialization.builtins.BuiltinSerializersKt (renamed): hands on to kotlinx.
package unnamed;

public final class BuiltinSerializersKt {
    private BuiltinSerializersKt() {
    }

    public static SerialBridge.Ser getNullable(kotlinx.serialization.KSerializer<?> serializer) {
        return SerialBridge.ser(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(SerialBridge.raw(serializer)));
    }
}
