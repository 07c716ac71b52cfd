/*
 * Pairs a mutable state with a scope. Reads and writes go straight to the wrapped delegate, and
 * getScope returns the owner given at construction, so one object serves as both the state and the
 * scope holder.
 */
package unnamed;

public final class DelegatingStateHolder implements MutableState2, ScopeHolder {
    public final MutableState2 delegate;
    public final ScopeContext owner;

    public DelegatingStateHolder(MutableState2 mutableState2, ScopeContext scopeContext) {
        this.delegate = mutableState2;
        this.owner = scopeContext;
    }

    @Override // unnamed.MutableState2
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override // unnamed.MutableState2
    public final void setValue(Object obj) {
        this.delegate.setValue(obj);
    }

    @Override // unnamed.ScopeHolder
    public final ScopeContext getScope() {
        return this.owner;
    }
}
