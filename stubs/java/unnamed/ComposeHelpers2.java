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

    /** updateTransition(targetState, label) under the name the Miuix checkbox calls. */
    public static Transition createAnimationState(Object targetState, String label, Composer composer, int changed, int defaults) {
        return Transitions.updateTransition(targetState, label, composer, changed, defaults);
    }

    /** Transition.animateValue(initial, target, spec, converter): no frame clock, so the remembered value is the target. */
    public static AnimatedValue rememberAnimatedState(Transition transition, Object initialValue, Object targetValue, Object animationSpec,
            ValueConverter converter, Composer composer, int changed) {
        Object value = composer.rememberedValue();
        if (value == ComposerKeys.EMPTY) {
            value = new AnimatedValue(targetValue);
            composer.updateRememberedValue(value);
        }
        AnimatedValue state = (AnimatedValue) value;
        if (!java.util.Objects.equals(state.getValue(), targetValue)) {
            state.setValue(targetValue);
        }
        return state;
    }
}
