/*
 * Supplies bounds by calling a resolver callback while attached, remembering the last non-null
 * result so calls made while detached or after an empty result still get an answer. Attach and
 * detach write the state and the node into the shared holder, and the handle is created lazily on
 * first request.
 */
package unnamed;

public final class AttachableResolver extends DelegatingNode implements BoundsProvider, HandleOwner {
    public NodeHolder holder;
    public Callback3 attachFunction;
    public Callback3 detachFunction;
    public Callback3 resolver;
    public final LazyValue lazyValue;
    public Bounds cachedValue;
    public PendingEntry pendingValue;

    public AttachableResolver(NodeHolder holder, Callback3 attachFunction, Callback3 detachFunction, Callback3 resolver) {
        this.holder = holder;
        this.attachFunction = attachFunction;
        this.detachFunction = detachFunction;
        this.resolver = resolver;
        // Deferred: the handle is built the first time getHandle reads the lazy value.
        this.lazyValue = LazyFactory.create(new NodeLambda(this, (byte) 24));
        // Until a resolver call returns non-null bounds, boundsIn and offsetIn answer EMPTY.
        this.cachedValue = Bounds.EMPTY;
    }

    @Override
    public final void onAttach() {
        this.holder.state = AttachState.Attached;
        this.holder.node = this;
    }

    @Override
    public final void onDetach() {
        this.holder.state = AttachState.Detached;
        this.holder.node = null;
    }

    @Override
    public final Handle getHandle() {
        return (Handle) this.lazyValue.getValue();
    }

    @Override
    public final long offsetIn(Chronology chronology) {
        // Goes through boundsIn, so it can also refresh the cached bounds.
        return boundsIn(chronology).packedValue();
    }

    @Override
    public final Bounds boundsIn(Chronology chronology) {
        // Falls back to the last resolved bounds while detached or when the resolver yields null.
        if (isAttached) {
            Bounds bounds = (Bounds) this.resolver.invoke(chronology);
            if (bounds == null) {
                return this.cachedValue;
            }
            this.cachedValue = bounds;
        }
        return this.cachedValue;
    }
}
