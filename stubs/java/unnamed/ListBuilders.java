// Stand-in for kotlin.collections CollectionsKt list builders (renamed): createListBuilder/build.
package unnamed;

public abstract class ListBuilders {
    /** createListBuilder(): the list a buildList block fills. */
    public static MutableItems create() {
        return new MutableItems();
    }

    /** build(): the filled builder is the finished list. */
    public static MutableStringList build(MutableStringList builder) {
        return builder;
    }
}
