// Stand-in for androidx.compose.material3 Slider (renamed holder; slider(value, onValueChange, modifier, enabled,
// onValueChangeFinished, colors, interactionSource, thumb, track, valueRange, composer, changed, changed1, defaults)):
// a node whose semantics SetProgress action moves the value within the range, hands it to onValueChange and then runs
// onValueChangeFinished; the stand-in renderer draws no thumb, and the track content is composed in the node. A drag
// still under way is the stand-in's own DRAG action: it hands the value on to onValueChange alone, as each drag step does.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ProgressUtils {
    public static final SemanticsPropertyKey DRAG = new SemanticsPropertyKey("Drag");

    private ProgressUtils() {
    }

    public static void slider(float value, Object onValueChange, Object modifier, boolean enabled, Object onValueChangeFinished, Object colors,
            Object interactionSource, Object thumb, Object track, ValueRange valueRange, Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceableGroup(-202044027);
        Function1<Object, Object> setProgress = v -> {
            float f = Math.max(valueRange.start, Math.min(valueRange.endInclusive, ((Number) v).floatValue()));
            ((Function1) onValueChange).invoke(f);
            if (onValueChangeFinished != null) {
                ((Function0) onValueChangeFinished).invoke();
            }
            return Boolean.TRUE;
        };
        androidx.compose.ui.Modifier m = modifier instanceof androidx.compose.ui.Modifier ? (androidx.compose.ui.Modifier) modifier : s85.a;
        m = SemanticsModifiers.semantics(m, false, (Function1<Object, Object>) r -> {
            ((SemanticsReceiver) r).set(SemanticsActions.SET_PROGRESS, new AccessibilityAction(null, setProgress));
            ((SemanticsReceiver) r).set(DRAG, new AccessibilityAction(null, onValueChange));
            return kotlin.Unit.INSTANCE;
        });
        ContentMeasurer.emitBox(composer, m.then(new ValueElement("slider", value, valueRange, setProgress)),
                track == null ? null : (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> ((Function3) track).invoke(null, c, 0));
        composer.endReplaceGroup();
    }
}
