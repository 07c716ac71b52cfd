// Stand-in for androidx.compose.material3 Text / foundation BasicText: emits one layout node with the caller's modifier
// whose semantics carry the text, so that the text can be found; nothing is laid out or drawn.
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MaterialText {
    private MaterialText() {
    }

    /** Text(text, modifier, ...): the modifier is used when it is one, the text is set as the node's Text semantics. */
    public static void text(Object text, Object modifier, Composer composer) {
        composer.startReplaceableGroup(-1186421098);
        Modifier m = modifier instanceof Modifier ? (Modifier) modifier : s85.a;
        final Object value = text == null ? "" : text;
        Function1<Object, Object> properties = receiver -> {
            ((SemanticsReceiver) receiver).set(SemanticsProperties.TEXT, Collections.singletonList(value));
            return Unit.INSTANCE;
        };
        ContentMeasurer.emitBox(composer, SemanticsModifiers.semantics(m, false, properties), null);
        composer.endReplaceGroup();
    }
}
