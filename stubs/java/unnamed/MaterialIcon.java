// Stand-in for androidx.compose.material3 Icon: emits one layout node with the caller's modifier whose semantics
// carry the content description (when there is one); nothing is drawn.
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MaterialIcon {
    private MaterialIcon() {
    }

    public static void icon(Object image, Object contentDescription, Object modifier, Composer composer) {
        composer.startReplaceableGroup(-126890956);
        Modifier m = modifier instanceof Modifier ? (Modifier) modifier : s85.a;
        if (contentDescription != null) {
            final Object description = contentDescription;
            Function1<Object, Object> properties = receiver -> {
                ((SemanticsReceiver) receiver).set(SemanticsProperties.CONTENT_DESCRIPTION,
                        Collections.singletonList(description));
                return Unit.INSTANCE;
            };
            m = SemanticsModifiers.semantics(m, false, properties);
        }
        ContentMeasurer.emitBox(composer, m, null);
        composer.endReplaceGroup();
    }
}
