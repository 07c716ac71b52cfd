/*
 * Orders objects by mapping each one through keyFunction and comparing the two results with
 * ordering, so compare returns exactly what ordering gives for the mapped values. Equality and
 * hashing use both parts, and toString shows the ordering followed by onResultOf and the function.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class KeyedComparator extends ComparatorBase implements Serializable {
    public final KeyFunction keyFunction;
    public final ComparatorBase ordering;

    public KeyedComparator(KeyFunction keyFunction, ComparatorBase comparatorBase) {
        super(0);
        this.keyFunction = keyFunction;
        this.ordering = comparatorBase;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        KeyFunction keyFunction = this.keyFunction;
        // keyFunction runs once per argument on every comparison, and whatever it returns, null
        // included, goes straight to ordering.
        return this.ordering.compare(keyFunction.apply(obj), keyFunction.apply(obj2));
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof KeyedComparator) && this.keyFunction.equals(((KeyedComparator) obj).keyFunction)) {
            return this.ordering.equals(((KeyedComparator) obj).ordering);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.keyFunction, this.ordering});
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.ordering + ".onResultOf(" + this.keyFunction + ")";
    }
}
