// Stand-in for kotlin.collections.CollectionsKt / ArraysKt / SetsKt (renamed, R8 member names as called): hands on to the real kotlin.collections functions.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CollectionsKt {
    protected CollectionsKt() {
    }

    private static kotlin.jvm.functions.Function1 fn(Object transform) {
        return (kotlin.jvm.functions.Function1) transform;
    }

    // list factories
    public static List listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static List h(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static List i(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static List of(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static List of(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static List singleton(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static List listOfArray(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static List fixedList(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static List listOfNotNull(Object element) {
        return kotlin.collections.CollectionsKt.listOfNotNull(element);
    }

    public static java.util.ArrayList nonNullList(Object... elements) {
        return new java.util.ArrayList(kotlin.collections.CollectionsKt.listOfNotNull(elements));
    }

    // arrays
    public static List asList(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static List argList(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static List toList(Object[] elements) {
        return kotlin.collections.ArraysKt.toList(elements);
    }

    public static List G(Object[] elements) {
        return kotlin.collections.ArraysKt.toList(elements);
    }

    public static Set toSet(Object[] elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }

    public static Set setOf(Object... elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }

    public static boolean contains(char[] array, char value) {
        return kotlin.collections.ArraysKt.contains(array, value);
    }

    public static Object elementOrNull(int index, Object[] array) {
        return index >= 0 && index < array.length ? array[index] : null;
    }

    // sizes and index checks
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSize(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int e(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void indexOverflow() {
        throwIndexOverflow();
    }

    public static void checkBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    // element access
    public static Object first(Iterable iterable) {
        return kotlin.collections.CollectionsKt.first(iterable);
    }

    public static Object F(Iterable iterable) {
        return kotlin.collections.CollectionsKt.first(iterable);
    }

    public static Object I(Iterable iterable) {
        return kotlin.collections.CollectionsKt.firstOrNull(iterable);
    }

    public static Object b0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.singleOrNull(iterable);
    }

    public static Object last(List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    public static Object lastOrNull(List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    public static Object getOrNull(int index, List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    // copies
    public static List toList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static List j0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static List C(Iterable iterable) {
        return kotlin.collections.CollectionsKt.distinct(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    public static Set n0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    public static Set toMutableSet(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toMutableSet(iterable);
    }

    public static Set m0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toMutableSet(iterable);
    }

    public static Set toLinkedSet(Iterable iterable) {
        return new LinkedHashSet(kotlin.collections.CollectionsKt.toList(iterable));
    }

    public static List d0(Iterable iterable, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    // slices
    public static List take(Iterable iterable, int n) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    public static List e0(Iterable iterable, int n) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    public static List limit(int n, Iterable iterable) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    public static List drop(Iterable iterable, int n) {
        return kotlin.collections.CollectionsKt.drop(iterable, n);
    }

    public static List dropLast(List list) {
        // Always drops exactly one element, because the count that Kotlin's dropLast takes is
        // fixed at 1 here: [a, b, c] gives [a, b].
        return kotlin.collections.CollectionsKt.dropLast(list, 1);
    }

    // plus / minus
    public static ArrayList plus(Collection collection, Iterable elements) {
        ArrayList result = new ArrayList(collection);
        kotlin.collections.CollectionsKt.addAll(result, elements);
        return result;
    }

    public static ArrayList U(Collection collection, Iterable elements) {
        return plus(collection, elements);
    }

    public static ArrayList plus(Collection collection, Object element) {
        ArrayList result = new ArrayList(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }

    public static ArrayList V(Collection collection, Object element) {
        return plus(collection, element);
    }

    public static Set plus(Set set, Object element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }

    public static Set minus(Set set, Object element) {
        return kotlin.collections.SetsKt.minus(set, element);
    }

    public static Set union(Iterable set, Iterable other) {
        return kotlin.collections.CollectionsKt.union(set, other);
    }

    // joining; the int is the defaults mask of joinToString (1 separator, 2 prefix, 4 postfix, 32 transform)
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        // Limit and truncated are not taken as arguments, so the limit is always -1 and the text
        // is never cut short, where Kotlin's joinToString$default would honour a limit given under
        // mask bits 8 and 16.
        return kotlin.collections.CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix,
                -1, "...", (mask & 32) != 0 ? null : fn(transform));
    }

    public static String joinToString$default(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    public static String N(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    // buildList: a growable list to fill, and the filled list handed back as it is
    public static GrowableList create() {
        return new GrowableList();
    }

    public static <T> T build(T builder) {
        // Hands the builder back still mutable, unlike Kotlin's buildList, whose built list is
        // read-only and throws on any later change.
        return builder;
    }
}
