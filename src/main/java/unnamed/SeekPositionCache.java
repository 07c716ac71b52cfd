/*
 * Memoizes a single seek-position lookup in front of a delegate resolver. Each call compares
 * start, direction and end with the stored copies. On a match it returns the stored packed result;
 * otherwise it asks the delegate and replaces all four stored fields.
 */
package unnamed;

public final class SeekPositionCache implements SeekResolver {
    public final BaseResolver delegate;
    public PackedSize cachedStart;
    public DirectionMode cachedMode;
    public PackedSize cachedEnd;
    public PackedIntPair cachedResult;
    
    public SeekPositionCache(final BaseResolver delegate) {
        this.delegate = delegate;
    }
    
    // Returns the previous result while all inputs are unchanged.
    @Override
    public final long resolveSeekPosition(final Timeline3 timeline, final long start, final DirectionMode direction, final long end) {
        final PackedIntPair cachedResult = this.cachedResult;
        // Before the first call nothing is cached, so the delegate is always consulted.
        if (cachedResult != null) {
            final PackedSize cachedStart = this.cachedStart;
            boolean matches = false;
            if (cachedStart != null) {
                matches = PackedSize.sameValue(cachedStart.value, start);
            }
            // Direction is compared with ==, while start and end are compared through
            // PackedSize.sameValue on the raw long values.
            if (matches && this.cachedMode == direction) {
                final PackedSize cachedEnd = this.cachedEnd;
                if (cachedEnd != null) {
                    matches = PackedSize.sameValue(cachedEnd.value, end);
                }
                else {
                    matches = false;
                }
                if (matches) {
                    return cachedResult.packed;
                }
            }
        }
        final long result = this.delegate.resolve(timeline, start, direction, end);
        this.cachedStart = new PackedSize(start);
        this.cachedMode = direction;
        this.cachedEnd = new PackedSize(end);
        this.cachedResult = new PackedIntPair(result);
        return result;
    }
}
