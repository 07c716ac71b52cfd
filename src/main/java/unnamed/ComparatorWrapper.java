/*
 * Wraps a ComparatorDelegate as a serializable comparator and forwards compare, hashCode and
 * toString to it.
 */
package unnamed;

import java.io.Serializable;

public final class ComparatorWrapper extends ComparatorBase implements Serializable {
    public final ComparatorDelegate comparator;

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return this.comparator.compare(obj, obj2);
    }

    @Override // java.util.Comparator
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ComparatorWrapper) {
            // Two wrappers are equal only when they hold the same delegate object; equal but
            // distinct delegates do not count. Wrappers that are equal share one delegate, so they
            // also get the same hashCode from it.
            return this.comparator == ((ComparatorWrapper) obj).comparator;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    public final String toString() {
        return this.comparator.toString();
    }

    public ComparatorWrapper(ComparatorDelegate comparator) {
        super(0);
        this.comparator = comparator;
    }
}
