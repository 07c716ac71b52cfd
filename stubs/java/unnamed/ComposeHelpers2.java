// Stand-in for kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable (renamed): hands on to kotlinx; also
// a transition's animated value (rememberAnimatedState).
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
