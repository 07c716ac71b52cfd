// Stand-in for a foundation row container with content padding (renamed R8 form show(modifier, contentPadding, content,
// composer, changed, defaults)): emits one layout node, padded, and runs the content on the row scope in it.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ItemRows {
    private ItemRows() {
    }

    public static void show(Object modifier, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        Modifier base = modifier instanceof Modifier ? (Modifier) modifier : s85.a;
        MaterialButton.container(contentPadding instanceof PaddingValues
                ? PaddingModifiers.paddingValues(base, (PaddingValues) contentPadding) : base, content, composer);
    }
}
