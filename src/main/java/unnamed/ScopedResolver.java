/*
 * Creates one Resolution per resolver on the first resolve and keeps it in a state flow; later
 * calls reuse it and refresh its callbacks. Only that first call acquires a registry entry and
 * adds the new binding to the owner.
 */
package unnamed;

public final class ScopedResolver {
    public final ResolverOwner owner;
    public final FlowContext registry;
    public final MutableStateFlow cache;

    public ScopedResolver(ResolverOwner host, FlowContext registry, String resolverId) {
        this.owner = host;
        this.registry = registry;
        this.cache = StateFlowFactory.create(null);
    }

    public final Resolution resolve(Callback3 onResolved, Object config, ResolverEntry resolver,
    Callback3 keySelector) {
        MutableStateFlow state = this.cache;
        Resolution resolution = (Resolution)state.getValue();
        ResolverOwner host = this.owner;
        if (resolution == null) {
            // The selector runs twice on the owner's key: the first result keys the Binding and
            // the second goes to the registry factory.
            Object resolverKey = keySelector.invoke(host.key());
            Object resolverKey2 = keySelector.invoke(host.key());
            FlowContext registry = this.registry;
            ResolverEntry entry = (ResolverEntry)registry.factory.invoke(resolverKey2);
            entry.acquire();
            Binding binding = new Binding(host, resolverKey, entry, registry);
            resolution = new Resolution(this, binding, onResolved, keySelector);
            state.setValue(resolution);
            host.bindings.add(binding);
        }
        // Set on every call, including the first, so the latest callbacks are in place before
        // update runs with the owner's current state.
        resolution.keySelector = keySelector;
        resolution.onResolved = onResolved;
        resolution.update(host.state(), config, resolver);
        return resolution;
    }
}
