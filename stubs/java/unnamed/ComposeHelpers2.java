// Stand-in for kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable (renamed): hands on to kotlinx.
package unnamed;

public final class ComposeHelpers2 {
    private ComposeHelpers2() {
    }

    public static SerialBridge.Ser ensureNonEmpty(kotlinx.serialization.KSerializer<?> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static SerialBridge.Ser nullable(kotlinx.serialization.KSerializer<?> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
