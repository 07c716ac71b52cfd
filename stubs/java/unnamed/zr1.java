// Stand-in for kotlin.collections.CollectionsKt (renamed): the same functions as CollectionsKt.
package unnamed;

public class zr1 extends CollectionsKt {
}
