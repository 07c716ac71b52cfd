// Stand-in for androidx.compose.foundation.lazy LazyListScope (renamed alias): see ComposeBuilder.
package unnamed;

public class LazyListBuilder extends ComposeBuilder {
    public static void item(ComposeBuilder builder, Object key, Object content, int mask) {
        builder.item((mask & 1) != 0 ? null : key, content);
    }
}
