/*
 * Compares Comparable values in a direction set by the order byte: 0 uses natural order and any
 * other value reverses it. The two shared instances return each other from reversed, so reversing
 * allocates nothing.
 */
package unnamed;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public static final OrderComparator ascending = new OrderComparator((byte) 0);
    public static final OrderComparator descending = new OrderComparator((byte) 1);
    public final byte order;

    public OrderComparator(byte b) {
        this.order = b;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.order) {
            case 0: {
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                // getClass throws NullPointerException for a null argument, so nulls are rejected
                // before compareTo runs.
                comparable.getClass();
                comparable2.getClass();
                return comparable.compareTo(comparable2);
            }
            default: {
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                comparable.getClass();
                comparable2.getClass();
                // The arguments are swapped rather than the result negated, which stays correct
                // even when compareTo returns Integer.MIN_VALUE.
                return comparable2.compareTo(comparable);
            }
        }
    }

    @Override
    public final Comparator reversed() {
        switch (this.order) {
            case 0:
                return descending;
            default:
                return ascending;
        }
    }
}
