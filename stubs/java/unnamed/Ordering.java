// Stand-in for com.google.common.collect.Ordering (renamed; also stands as ComparatorBase): the comparator base with
// reverse(), which each ordering gives.
package unnamed;

public abstract class Ordering extends ComparatorBase {
    protected Ordering(int unused) {
        super(unused);
    }

    public abstract Ordering reverse();
}
