/*
 * A BaseNode whose create makes a new ScopedNode with the given capacity, spec and coroutine
 * context. The new node keeps this node's upstream, which getUpstream returns.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopedNode extends BaseNode {
    @Override
    public final LayoutNode2 create(CoroutineContext coroutineContext, int capacity, NodeSpec nodeSpec) {
        return new ScopedNode(capacity, nodeSpec, coroutineContext, this.upstream);
    }

    @Override
    public final ScopeConfig getUpstream() {
        return this.upstream;
    }

    public ScopedNode(int capacity, NodeSpec nodeSpec, CoroutineContext coroutineContext, ScopeConfig scopeConfig) {
        super(capacity, nodeSpec, coroutineContext, scopeConfig);
    }
}
