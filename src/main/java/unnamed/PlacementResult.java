/*
 * Measure result that keeps a measured size, alignment lines and a placement block. Its d() hands
 * the o0 value of the owner chain's head node, or of that node's lookahead delegate, to onPlaced.
 */
package unnamed;

import java.util.Map;

public final class PlacementResult implements MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Callback3 placeBlock;
    public final LayoutNodeHolder layoutNode;
    public final NodeOwner nodeOwner;
    public final Callback3 onPlaced;
    public PlacementResult(int width, int height, Map alignmentLines, Callback3 placeBlock, LayoutNodeHolder layoutNode, NodeOwner nodeOwner, Callback3 onPlaced) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placeBlock = placeBlock;
        this.layoutNode = layoutNode;
        this.nodeOwner = nodeOwner;
        this.onPlaced = onPlaced;
    }
    /**
     * Method a returns height and b returns width, the reverse of the constructor's argument
     * order.
     */
    @Override
    public final int a() {
        return this.height;
    }
    @Override
    public final int b() {
        return this.width;
    }
    @Override
    public final Map c() {
        return this.alignmentLines;
    }
    @Override
    public final void d() {
        NodeChain nodeChain = this.nodeOwner.c;
        boolean lookingAhead = this.layoutNode.e0();
        Callback3 onPlaced = this.onPlaced;
        // When e0() is true, the lookahead delegate's o0 is used if the delegate exists. With no
        // delegate, or when e0() is false, the head node's own o0 is passed.
        if (lookingAhead) {
            LayoutNode3 lookaheadDelegate = ((HeadNode) nodeChain.E0.d).lookaheadDelegate;
            if (lookaheadDelegate != null) {
                onPlaced.b(lookaheadDelegate.o0);
                return;
            }
        }
        onPlaced.b(((HeadNode) nodeChain.E0.d).o0);
    }
    @Override
    public final Callback3 g() {
        return this.placeBlock;
    }
}
