// Stand-in for androidx.compose.runtime ProvidableCompositionLocal (renamed): another name of the composition local, see CompositionLocal.
package unnamed;

public class CompositionLocalKey extends ProvidableLocal {
    public CompositionLocalKey(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }

    public CompositionLocalKey(Object defaultFactory) {
        super(defaultFactory);
    }
}
