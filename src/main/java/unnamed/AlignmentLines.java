package unnamed;

/**
 * An alignment line's position read through a layout node (calculateAlignment), moved unchanged out of
 * ToolCallUtilKt, which held it beside the tool-name helpers; it waits on the layout node type
 * (LayoutNode3) and stays out of the build with it.
 */
public abstract class AlignmentLines {
    /**
     * Returns the alignment line position, or Integer.MIN_VALUE when it is not available. A key
     * that is present with a null value also yields MIN_VALUE, without querying parent().
     */
    public static final int calculateAlignment(LayoutNode3 node, FieldQuery alignmentLine) {
        LayoutNode3 child = node.parent();
        if (child == null) {
            Failures.failIllegalState("Child of " + node + " cannot be null when calculating alignment line");
        }
        if (node.getAlignmentLines().getLines().containsKey(alignmentLine)) {
            Integer cached = (Integer) node.getAlignmentLines().getLines().get(alignmentLine);
            if (cached != null) {
                return cached;
            }
        } else {
            int position = child.queryAlignment(alignmentLine);
            if (position != Integer.MIN_VALUE) {
                boolean measured = child.lookaheadMeasured;
                boolean remeasured = node.lookaheadRemeasured;
                // The two lookahead flags are forced on only for this remeasure and restored right
                // after it.
                child.lookaheadMeasured = true;
                node.lookaheadRemeasured = true;
                node.remeasure();
                child.lookaheadMeasured = measured;
                node.lookaheadRemeasured = remeasured;
                // packedSize holds two ints. For ForwardingSubscriber lines the low 32 bits are
                // added, otherwise the high 32 bits. For example, 0x0000006400000032 gives 50 or
                // 100.
                return position + (int) (alignmentLine instanceof ForwardingSubscriber ? child.packedSize() & 0xFFFFFFFFL : child.packedSize() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }
}
