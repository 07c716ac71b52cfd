// Stand-in for kotlin.comparisons.ComparisonsKt (renamed): null-first comparison of comparables.
package unnamed;

public final class Comparisons {
    private Comparisons() {
    }

    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
