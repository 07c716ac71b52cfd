/*
 * Stateless silence mode that always reports SilenceKind.SilenceSegmented and is exposed as a
 * shared INSTANCE.
 */
package unnamed;

public final class SilenceSegmentedMode implements SilenceMode {
    public static final SilenceSegmentedMode INSTANCE = new SilenceSegmentedMode();
    public static final SilenceKind mode = SilenceKind.SilenceSegmented;

    @Override
    public final SilenceKind getMode() {
        return mode;
    }

    /**
     * Any two instances are equal, since the class has no state.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SilenceSegmentedMode)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fixed value, consistent with equals treating every instance as equal.
        return -697866603;
    }

    public final String toString() {
        return "SilenceSegmented";
    }
}
