// Stand-in for androidx.compose.material3 ProgressIndicatorKt (renamed holder): Circular/LinearProgressIndicator
// emit one node with the caller's modifier; a determinate one carries its progress as ProgressBarRangeInfo
// semantics. Nothing is drawn or animated.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    static void emit(Object modifier, Object progress, Object composer) {
        Composer c = (Composer) composer;
        c.startReplaceableGroup(-1320371347);
        Modifier m = modifier instanceof Modifier ? (Modifier) modifier : s85.a;
        if (progress != null) {
            final Object value = progress instanceof Function0 ? ((Function0<?>) progress).invoke() : progress;
            Function1<Object, Object> properties = receiver -> {
                ((SemanticsReceiver) receiver).set(SemanticsProperties.progressBarRangeInfo, value);
                return Unit.INSTANCE;
            };
            m = SemanticsModifiers.semantics(m, false, properties);
        }
        ContentMeasurer.emitBox(c, m, null);
        c.endReplaceGroup();
    }

    /** Indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, ...). */
    public static void circular(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Object composer, int changed, int defaults) {
        // The color, strokeWidth, trackColor, strokeCap and gapSize arguments are ignored in this
        // stub, unlike Compose material3, whose CircularProgressIndicator draws the arc and track
        // with them.
        emit(modifier, null, composer);
    }

    public static void spinner(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Object composer, int changed, int defaults) {
        emit(modifier, null, composer);
    }

    public static void CircularProgress(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Object composer, int changed, int defaults) {
        emit(modifier, null, composer);
    }
}
