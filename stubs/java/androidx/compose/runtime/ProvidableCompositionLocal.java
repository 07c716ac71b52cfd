// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal: a composition local that providers can give a value.
package androidx.compose.runtime;

public class ProvidableCompositionLocal<T> extends CompositionLocal<T> {
    public ProvidableCompositionLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
