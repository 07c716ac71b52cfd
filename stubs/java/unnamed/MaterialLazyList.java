// Stand-in for androidx.compose.foundation.lazy LazyColumn/LazyRow: runs the list's builder block, then emits one
// layout node with the modifier and composes every item in it (each in a group of its key), with the item scope
// (and the index) as arguments. Nothing is measured, so all items compose.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class MaterialLazyList {
    private MaterialLazyList() {
    }

    @SuppressWarnings("unchecked")
    public static void list(Object modifier, Object content, Composer composer) {
        composer.startReplaceableGroup(-1306451412);
        LazyListBuilder builder = new LazyListBuilder();
        if (content instanceof Function1) {
            ((Function1<Object, Object>) content).invoke(builder);
        }
        Modifier m = modifier instanceof Modifier ? (Modifier) modifier : s85.a;
        ContentMeasurer.startNode(composer, m);
        int index = 0;
        for (ComposeBuilder.Interval interval : builder.intervals) {
            for (int i = 0; i < interval.count; i++, index++) {
                Object key = interval.keyAt(i);
                composer.startReplaceableGroup(key != null ? key.hashCode() : index);
                if (interval.indexed && interval.content instanceof Function4) {
                    ((Function4<Object, Object, Object, Object, Object>) interval.content)
                            .invoke(LayoutScopeInstance.INSTANCE, i, composer, 0);
                } else if (interval.content instanceof Function3) {
                    ((Function3<Object, Object, Object, Object>) interval.content)
                            .invoke(LayoutScopeInstance.INSTANCE, composer, 0);
                }
                composer.endReplaceGroup();
            }
        }
        composer.endNode();
        composer.endReplaceGroup();
    }
}
