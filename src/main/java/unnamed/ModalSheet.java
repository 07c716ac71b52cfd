/*
 * Parent-data node whose modifyParentData ignores the incoming parent data and returns this node
 * itself.
 */
package unnamed;

public final class ModalSheet extends NodeBase implements ParentDataNode {
    public Aligner adapter;
    public boolean dismissed;

    @Override
    public final Object modifyParentData(DensityUnits density, Object parentData) {
        return this;
    }
}
