// Stand-in for androidx.compose.runtime ProvidableCompositionLocal (renamed): another name of the composition local, see CompositionLocal.
package unnamed;

public class LocalKey extends CompositionKey {
    public LocalKey(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }

    public LocalKey(Object defaultFactory) {
        super(defaultFactory);
    }
}
