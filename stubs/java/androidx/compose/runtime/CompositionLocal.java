// Stand-in for androidx.compose.runtime.CompositionLocal: the Kotlin-facing composition local, the same local as unnamed.LocalKey; current reads it in the running composition.
package androidx.compose.runtime;

public abstract class CompositionLocal<T> extends unnamed.LocalKey {
    protected CompositionLocal(Object defaultFactory) {
        super(defaultFactory);
    }

    /** The value of this local in the composition that is running. */
    @SuppressWarnings("unchecked")
    public T getCurrent() {
        return (T) unnamed.Composer.currentComposer().consume(this);
    }
}
