/*
 * Node that returns itself from w, so it serves as its own data; extractValue reads a node's
 * current state and returns the stored result, or null when that state is not a PassthroughNode.
 */
package unnamed;

public final class PassthroughNode extends u85 implements k26 {
    public Object result;

    @Override
    public final Object w(vf2 density, Object parentData) {
        return this;
    }

    public static final Object extractValue(MeasureScope node) {
        Object state = node.currentState();
        PassthroughNode passthrough;
        if (state instanceof PassthroughNode) {
            passthrough = (PassthroughNode)state;
        } else {
            passthrough = null;
        }

        return passthrough != null ? passthrough.result : null;
    }
}
