/*
 * Orders candidates by two flags computed once at construction: first the result of
 * RendererSupport.isSupported on the format-support value, then the lowest bit of the format's
 * selection flags. compareTo chains the two comparisons, so the second flag decides only when the
 * first is equal.
 */
package unnamed;

public final class PriorityFlags implements Comparable {
    public final boolean isDefaultOrForced;
    public final boolean isCompatibleWithAudioCapabilities;

    public PriorityFlags(int formatSupport, TrackFormat format) {
        this.isDefaultOrForced = (format.selectionFlags & 1) != 0;
        isCompatibleWithAudioCapabilities = RendererSupport.isSupported(formatSupport, false);
    }

    @Override
    public final int compareTo(Object other) {
        PriorityFlags flags = (PriorityFlags) other;
        boolean compatible = this.isCompatibleWithAudioCapabilities;
        boolean otherCompatible = flags.isCompatibleWithAudioCapabilities;
        return OrderingChain.START
            .compare(compatible, otherCompatible)
            .compare(isDefaultOrForced, flags.isDefaultOrForced)
            .result();
    }
}
