// Stand-in for com.google.common.collect.Ordering (renamed): the comparator base its orderings extend.
package unnamed;

import java.util.Comparator;

public abstract class ComparatorBase implements Comparator {
    protected ComparatorBase(int unused) {
    }
}
