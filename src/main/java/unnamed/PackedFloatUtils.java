/*
 * Builds a filtered list from entries collected through a lifecycle observer, and converts pairs
 * of 32-bit values packed into one long. buildFilter copies the builder's entries in order, keeps
 * sentinel entries only as single separators between kept entries, and passes every other entry
 * through all registered filters. The pair helpers split the long into its high and low halves,
 * convert each half the same way and pack the results back, high half first.
 */
package unnamed;

public abstract class PackedFloatUtils {
    public static final FilterResult buildFilter(LifecycleListener lifecycleListener) {
        FilterBuilder filterBuilder = new FilterBuilder();
        GatewayActionHandler gatewayActionHandler = new GatewayActionHandler(1, filterBuilder, FilterBuilder.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, (byte) 21);
        BoundAction anchorPoint = new BoundAction(filterBuilder, (byte) 16);
        BoundAction composite = new BoundAction(anchorPoint, gatewayActionHandler);
        // The entries and filters read below are the ones in filterBuilder after this observe
        // call.
        ObserverUtils.observe(lifecycleListener, FilterTarget.key, composite);
        Holder holder = new Holder();
        Holder holder2 = filterBuilder.entries;
        Object[] objArr = holder2.content;
        int i = holder2.size;
        FilterEntry previousElement = null;
        boolean z = true;
        for (int i2 = 0; i2 < i; i2++) {
            FilterEntry value = (FilterEntry) objArr[i2];
            // leading sentinels are dropped
            if (z && value == FilterSentinel.instance) {
                continue;
            }
            z = false;
            // so are repeated ones
            if (value == FilterSentinel.instance && previousElement == FilterSentinel.instance) {
                continue;
            }
            // Sentinels bypass the filters and are always accepted.
            boolean accepted = true;
            if (value != FilterSentinel.instance) {
                Holder holder3 = filterBuilder.filters;
                Object[] elements = holder3.content;
                int elementCount = holder3.size;
                for (int i3 = 0; i3 < elementCount; i3++) {
                    if (!((Boolean) ((Callback3) elements[i3]).invoke(value)).booleanValue()) {
                        accepted = false;
                        break;
                    }
                }
            }
            if (accepted) {
                holder.add(value);
                // previousElement changes only when an entry is kept, so with sentinel, rejected
                // entry, sentinel, the second sentinel is dropped as a repeat.
                previousElement = value;
            }
        }
        // Since repeats were collapsed, removing one trailing sentinel is enough.
        if ((holder.isEmpty() ? null : holder.content[holder.size - 1]) == FilterSentinel.instance) {
            holder.removeAt(holder.size - 1);
        }
        ArrayListView arrayListView = holder.listView;
        // The list view is created once and stored on the holder.
        if (arrayListView == null) {
            arrayListView = new ArrayListView(holder, (byte) 0);
            holder.listView = arrayListView;
        }
        return new FilterResult(arrayListView);
    }

    public static final long roundFloatPair(long j) {
        int round = Math.round(Float.intBitsToFloat((int) (j >> 32)));
        // The low half is masked with 2^32-1 so a negative int's sign bits do not overwrite the
        // high half. Example: high 2.5f and low -1.4f round to 3 and -1.
        return Math.round(Float.intBitsToFloat((int) (j & 4294967295L))) & 4294967295L | (long) round << 32;
    }

    /**
     * The casts truncate toward zero, so 2.7f gives 2 and -1.7f gives -1; NaN gives 0 and
     * out-of-range values clamp to the int limits.
     */
    public static final long truncateFloatPair(long j) {
        int truncated = (int) Float.intBitsToFloat((int) (j >> 32));
        return (int) Float.intBitsToFloat((int) (j & 4294967295L)) & 4294967295L | (long) truncated << 32;
    }

    /**
     * Each half is read as an int, widened to float, and its raw float bits are packed back into
     * place.
     */
    public static final long rawFloatPairBits(long j) {
        long floatToRawIntBits = Float.floatToRawIntBits((int) (j >> 32));
        return Float.floatToRawIntBits((int) (j & 4294967295L)) & 4294967295L | floatToRawIntBits << 32;
    }
}
