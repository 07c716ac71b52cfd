/*
 * Timestamped node holding one double. link copies another such node's value into this one, and
 * createNode copies this value under a new timestamp.
 */
package unnamed;

public final class TimedDoubleValue extends TimestampedNode {
    public double value;

    public TimedDoubleValue(long timestampMs, double value) {
        super(timestampMs);
        this.value = value;
    }

    @Override
    public final void link(TimestampedNode node) {
        node.getClass();
        this.value = ((TimedDoubleValue) node).value;
    }

    @Override
    public final TimestampedNode createNode(long timestampMs) {
        return new TimedDoubleValue(timestampMs, this.value);
    }
}
