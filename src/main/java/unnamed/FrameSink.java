/*
 * Contract for a sink of DelegatableNode and NodeChain entries; accepts defaults to true, so
 * implementers override it only to reject nodes.
 */
package unnamed;

public interface FrameSink {
    default boolean accepts(DelegatableNode node) {
        return true;
    }

    boolean offer(DelegatableNode node);

    int size();

    void write(NodeChain chain, long id, ResultCollector value, int index, boolean flag);

    boolean contains(ResultCollector value, NodeChain chain);

    boolean remove(NodeChain chain);
}
