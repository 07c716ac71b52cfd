// Stand-in for androidx.compose.ui.input.pointer SuspendingPointerInputFilterKt (renamed): Modifier.pointerInput(key,
// handler). The stand-in delivers no pointer events; the element keeps its key and handler.
package unnamed;

import androidx.compose.ui.Modifier;

public final class PointerInput {
    private PointerInput() {
    }

    public static ModifierChain pointerInput(Modifier modifier, Object key, Object handler) {
        return modifier.then(new ValueElement("pointerInput", key, handler));
    }
}
