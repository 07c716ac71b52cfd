// Stand-in for androidx.compose.material3 LinearProgressIndicator (renamed): emits one node whose semantics say an
// indeterminate progress bar is shown; nothing is drawn.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadingIndicators {
    private LoadingIndicators() {
    }

    /** LinearProgressIndicator(modifier, color, strokeCap): an indeterminate bar. */
    public static void linear(Object modifier, Object color, Object strokeCap, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-1406262143);
        Modifier m = modifier instanceof Modifier ? (Modifier) modifier : s85.a;
        Function1<Object, Object> properties = receiver -> {
            ((SemanticsReceiver) receiver).set(SemanticsProperties.progressBarRangeInfo, "indeterminate");
            return Unit.INSTANCE;
        };
        ContentMeasurer.emitBox(composer, SemanticsModifiers.semantics(m, false, properties), null);
        composer.endReplaceGroup();
    }
}
