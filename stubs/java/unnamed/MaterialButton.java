// Stand-in for androidx.compose.material3 Button/TextButton/IconButton/Card: emits one layout node with the caller's
// modifier (and, for a button, a click handler that merges the content's text) and runs the content in it, with
// the row/column scope as receiver where the content takes one.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MaterialButton {
    private MaterialButton() {
    }

    /** A button: clickable when enabled; the content runs with the RowScope. */
    public static void button(Object onClick, Object modifier, boolean enabled, Object content, Composer composer) {
        composer.startReplaceableGroup(-1776134358);
        Modifier m = modifier instanceof Modifier ? (Modifier) modifier : s85.a;
        emit(composer, m.then(new ClickableElement(enabled, null, null, onClick)), content);
        composer.endReplaceGroup();
    }

    /** A card or plain container: the content runs with the ColumnScope. */
    public static void container(Object modifier, Object content, Composer composer) {
        composer.startReplaceableGroup(-1776134359);
        emit(composer, modifier instanceof Modifier ? (Modifier) modifier : s85.a, content);
        composer.endReplaceGroup();
    }

    @SuppressWarnings("unchecked")
    static void emit(Composer composer, Modifier m, Object content) {
        ContentMeasurer.startNode(composer, m);
        if (content instanceof Function3) {
            ((Function3<Object, Object, Object, Object>) content).invoke(LayoutScopeInstance.INSTANCE, composer, 0);
        } else if (content instanceof Function2) {
            ((Function2<Object, Object, Object>) content).invoke(composer, 0);
        }
        composer.endNode();
    }
}
