/*
 * Callback that resolves a long from a timeline, offset, limit and the host's layout direction,
 * using the host's resolver. It writes the value into holder.value and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class TimeOffsetCallable implements ActionCallback {
    public final CacheEntry2 holder;
    public final SeekHost host;
    public final Timeline3 zone;
    public final long offset;
    public final long limit;
    public TimeOffsetCallable(final CacheEntry2 holder, final SeekHost host, final Timeline3 zone, final long offset, final long limit) {
        this.holder = holder;
        this.host = host;
        this.zone = zone;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public final Object call() {
        final SeekHost host = this.host;
        // The resolver and layout direction are read from host when call runs, not at
        // construction, so later changes on host are seen.
        final SeekResolver resolver = host.resolver;

        final Timeline3 zone = this.zone;
        final long offset = this.offset;
        final LayoutDirection layoutDirection = host.layoutDirection;
        final long limit = this.limit;

        long e = resolver.resolve(zone, offset, layoutDirection, limit);
        holder.value = e;
        return Unit.INSTANCE;
    }
}
