/*
 * Wraps a single SourceInterface reference fixed at construction.
 */
package unnamed;

public final class SourceHolder
{
    public final SourceInterface source;
    
    public SourceHolder(final SourceInterface a) {
        this.source = a;
    }
}
