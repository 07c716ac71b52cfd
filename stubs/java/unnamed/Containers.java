// Stand-in for androidx.compose.foundation.layout BoxWithConstraints (renamed holder; R8 form): emits a box and runs
// the content with the constraints scope; nothing is measured, so the width is unbounded.
package unnamed;

public final class Containers {
    private Containers() {
    }

    public static void container(Object modifier, Object contentAlignment, Object content, Composer composer, int changed,
            int defaults) {
        composer.startReplaceableGroup(-1781813501);
        final ElInfo scope = new ElInfo(Float.POSITIVE_INFINITY);
        ContentMeasurer.emitBox(composer, modifier instanceof androidx.compose.ui.Modifier ? (androidx.compose.ui.Modifier) modifier : s85.a,
                (kotlin.jvm.functions.Function2) (c, ch) -> ((kotlin.jvm.functions.Function3) content).invoke(scope, c, 6));
        composer.endReplaceGroup();
    }
}
