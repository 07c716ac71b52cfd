// Stand-in for kotlin.collections CollectionsKt list builders (renamed): createListBuilder/build, listOf, collectionSizeOrDefault.
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class ListBuilders {
    /** createListBuilder(): the list a buildList block fills. */
    public static MutableItems create() {
        return new MutableItems();
    }

    public static GrowableList newBuilder() {
        return new GrowableList();
    }

    /** build(): the filled builder is the finished list. */
    public static MutableStringList build(MutableStringList builder) {
        return builder;
    }

    public static GrowableList build(GrowableList builder) {
        return builder;
    }

    /** listOf(element): a one-element list. */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List of(Object element) {
        return Collections.singletonList(element);
    }

    /** listOf(vararg elements). */
    public static List listOfArray(Object[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    /** collectionSizeOrDefault: the size of a collection, else the default. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }
}
