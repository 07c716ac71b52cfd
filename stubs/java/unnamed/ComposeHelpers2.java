// Stand-in for kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable (renamed): hands on to kotlinx; also
// LazyColumn under the name ScaffoldLayout, which the code calls on this holder.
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

    /** LazyColumn in its R8 form (masks first, builder block before the composer, modifier after it), see LazyLists. */
    public static void ScaffoldLayout(int changed, int mask, Object a2, Object a3, Object a4, Object a5, Object content,
            Composer composer, Object a8, Object modifier, Object a10, boolean a11, boolean a12) {
        LazyLists.column(changed, mask, a2, a3, a4, a5, content, composer, a8, modifier, a10, a11, a12);
    }
}
