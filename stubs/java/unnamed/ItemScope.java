// Stand-in for androidx.compose.foundation.lazy LazyItemScope: what a lazy list item's content is called on.
package unnamed;

public interface ItemScope {
}
