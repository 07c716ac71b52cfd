// Stand-in for kotlin.collections.CollectionsKt (renamed): the same functions as CollectionsKt.
package unnamed;

public class CollectionHelpers extends CollectionsKt {
}
