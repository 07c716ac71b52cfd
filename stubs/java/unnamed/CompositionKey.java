// Stand-in for androidx.compose.runtime ProvidableCompositionLocal (renamed): another name of the composition local, see CompositionLocal.
package unnamed;

public class CompositionKey extends CompositionLocalKey {
    public CompositionKey(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }

    public CompositionKey(Object defaultFactory) {
        super(defaultFactory);
    }
}
