/*
 * Resolves a length for a LayoutNode by taking the first specified value from the spec's duration,
 * then an explicit length looked up on the node, then an intrinsic value.
 */
package unnamed;

public final class LengthProvider implements LengthSource {
    public final Object source;

    /**
     * The source must be a LayoutNode, otherwise the cast in getResolvedLength throws
     * ClassCastException.
     */
    public LengthProvider(Object obj) {
        this.source = obj;
    }

    // 16 marks an unspecified value; each unspecified source falls through to the next one.
    public long getResolvedLength() {
        LayoutNode layoutNode = (LayoutNode) this.source;
        long j = ((FadeSpec) layoutNode.spec.value).duration;
        if (j != 16) {
            return j;
        }
        ExplicitLength explicitLength = (ExplicitLength) Nodes.lookup(layoutNode, LengthKeys.explicitKey);
        if (explicitLength != null) {
            long j2 = explicitLength.length;
            if (j2 != 16) {
                return j2;
            }
        }
        // The intrinsic value is the last fallback and is returned without the 16 check, so it may
        // itself be 16.
        return ((Color2) Nodes.lookup(layoutNode, IntrinsicKeys.key)).value;
    }
}
