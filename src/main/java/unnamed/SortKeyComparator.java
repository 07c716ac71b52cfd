/*
 * Orders ItemInfo values by the integer that source.resolve yields for each sortKey, ascending or
 * descending depending on order.
 */
package unnamed;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator{
    public final byte order;
    public final OrderResolver source;
    public SortKeyComparator(OrderResolver mapper, byte direction) {
        this.order = direction;
        this.source = mapper;
    }

    @Override
    public final int compare(final Object o1, final Object o2) {
        // Orders 0 and 1 compare o1 against o2, ascending; 2 and every other value swap the
        // operands, descending. For resolved keys 3 and 5, order 0 gives a negative result and
        // order 2 a positive one.
        switch (this.order) {
            case 0:
                return ((Comparable) Integer.valueOf(this.source.resolve(((ItemInfo) o1).sortKey))).compareTo(
                        Integer.valueOf(this.source.resolve(((ItemInfo) o2).sortKey)));
            case 1:
                return ((Comparable) Integer.valueOf(this.source.resolve(((ItemInfo) o1).sortKey))).compareTo(
                        Integer.valueOf(this.source.resolve(((ItemInfo) o2).sortKey)));
            case 2:
                return ((Comparable) Integer.valueOf(this.source.resolve(((ItemInfo) o2).sortKey))).compareTo(
                        Integer.valueOf(this.source.resolve(((ItemInfo) o1).sortKey)));
            default:
                return ((Comparable) Integer.valueOf(this.source.resolve(((ItemInfo) o2).sortKey))).compareTo(
                        Integer.valueOf(this.source.resolve(((ItemInfo) o1).sortKey)));
        }
    }
}
