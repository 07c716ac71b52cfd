// Stand-in for androidx.compose.foundation.lazy LazyListScope (renamed): the lazy list builder (ComposeBuilder is one)
// under the name some callers cast it to; item/items in their static forms, the trailing int the mask of arguments
// left to their default.
package unnamed;

public interface ListContentScope {
    static void item(ListContentScope scope, Object key, Object content, int mask) {
        ((ComposeBuilder) scope).item((mask & 1) != 0 ? null : key, content);
    }

    static void items(ListContentScope scope, int count, Object key, Object itemContent, int mask) {
        ((ComposeBuilder) scope).items(count, (mask & 2) != 0 ? null : key, null, itemContent);
    }
}
