// Stand-in for kotlin.collections CollectionsKt.throwIndexOverflow (renamed holder): an index past Int.MAX_VALUE.
package unnamed;

public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void n() {
        throwIndexOverflow();
    }
}
