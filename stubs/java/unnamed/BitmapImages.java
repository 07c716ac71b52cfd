// Stand-in for androidx.compose.foundation Image(bitmap, contentDescription, modifier, ..., contentScale) (renamed):
// emits one node with the caller's modifier and the description as its semantics; nothing is drawn.
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BitmapImages {
    private BitmapImages() {
    }

    public static void image(Object bitmap, String description, Object modifier, Object contentScale, Composer composer,
            int changed, int defaults) {
        composer.startReplaceableGroup(-2123228673);
        Modifier m = modifier instanceof Modifier ? (Modifier) modifier : s85.a;
        if (description != null) {
            Function1<Object, Object> properties = receiver -> {
                ((SemanticsReceiver) receiver).set(SemanticsProperties.CONTENT_DESCRIPTION, Collections.singletonList(description));
                return Unit.INSTANCE;
            };
            m = SemanticsModifiers.semantics(m, false, properties);
        }
        ContentMeasurer.emitBox(composer, m, null);
        composer.endReplaceGroup();
    }
}
