/*
 * Branch node (kind 1) of a trace tree that records a start time and two lists: child BranchNode
 * entries in containers and ChannelRequest entries in leaves. It offers a lookup by id in each
 * list. Its text form is TraceNode.describe of the id followed by both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class BranchNode extends TraceNode {
    public final ArrayList containers;
    public final ArrayList leaves;
    public final long startTime;

    public BranchNode(final int id, final long startTime) {
        // Kind byte 1 is passed to TraceNode to mark this node as a branch.
        super(id, (byte)1);
        this.startTime = startTime;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    public final BranchNode findContainer(final int id) {
        // Linear scan that returns the first container with a matching id. Later duplicates are
        // unreachable here, and a miss returns null.
        for (final Object item : this.containers) {
            final BranchNode branchNode = (BranchNode)item;
            if (branchNode.id == id) {
                return branchNode;
            }
        }
        return null;
    }

    public final ChannelRequest findLeaf(final int id) {
        // Same first-match search over leaves. Each element is cast to ChannelRequest, so any
        // other element type throws ClassCastException.
        for (final Object item : this.leaves) {
            final ChannelRequest channelRequest = (ChannelRequest)item;
            if (channelRequest.id == id) {
                return channelRequest;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(TraceNode.describe(this.id));
        sb.append(" leaves: ");
        sb.append(Arrays.toString(this.leaves.toArray()));
        sb.append(" containers: ");
        sb.append(Arrays.toString(this.containers.toArray()));
        return sb.toString();
    }
}
