/*
 * TimestampedNode that carries one value. createNode copies the current value into a new node at
 * the given time, and link copies the value from another ValueSample.
 */
package unnamed;

public final class ValueSample extends TimestampedNode {
    public Object value;

    public ValueSample(long j, Object obj) {
        super(j);
        value = obj;
    }

    @Override
    public final void link(TimestampedNode timestampedNode) {
        value = ((ValueSample) timestampedNode).value;
    }

    @Override
    public final TimestampedNode createNode(long j) {
        return new ValueSample(j, value);
    }
}
