package unnamed;

/**
 * Base class for slot operations; its string form is the simple name of the concrete class.
 */
public abstract class NamedStep {
    public final int xOffset;
    public final int yOffset;

    /**
     * Flag value 1 zeroes xOffset and flag value 2 zeroes yOffset; flags 3 gives both offsets 0.
     */
    public NamedStep(int xOffset, int yOffset, int flags) {
        this((flags & 1) != 0 ? 0 : xOffset, (flags & 2) != 0 ? 0 : yOffset);
    }

    public NamedStep(int xOffset, int yOffset) {
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    /**
     * By default hands the first value of {@code buffer} to the slot editor.
     */
    public void emit(OperationArgs buffer, NodeApplier emitter, SlotEditor slot, OperationContext traceContext, OperationObserver observer) {
        slot.apply(buffer.valueAt(0));
    }

    /**
     * Returns null by default, meaning the step carries no anchor.
     */
    public SlotAnchor keyFor(OperationArgs buffer) {
        return null;
    }

    @Override
    public final String toString() {
        // An absent simple name prints as an empty string.
        String name = ClassReflector.of(this.getClass()).simpleName();
        return name == null ? "" : name;
    }
}
