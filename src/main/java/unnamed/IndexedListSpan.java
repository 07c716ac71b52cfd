/*
 * Sends each element of a list argument to the applier at consecutive indexes. The first index is
 * the int held by the first argument.
 */
package unnamed;

import java.util.List;

public final class IndexedListSpan extends mx5 {
    public static final IndexedListSpan DEFAULT = new IndexedListSpan(0, 2, 1);

    public IndexedListSpan(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void a(ea0 args, zt applier, zq7 slots, k72 manager, nx5 context) {
        int i = ((z74) args.e(0)).a;
        List list = (List) args.e(1);
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object obj = list.get(i2);
            // For example, start 4 with [x, y] gives c(4, x), l(4, x), then c(5, y), l(5, y).
            int i3 = i + i2;
            applier.c(i3, obj);
            applier.l(i3, obj);
        }
    }
}
