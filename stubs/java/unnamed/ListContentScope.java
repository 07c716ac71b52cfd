// Stand-in for androidx.compose.foundation.lazy LazyListScope (renamed): the lazy list builder (ComposeBuilder is one)
// under the name some callers cast it to; item/items in their static forms, the trailing int the mask of arguments
// left to their default.
package unnamed;

public interface ListContentScope {
}
