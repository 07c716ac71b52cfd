// Stand-in for androidx.compose.runtime ProvidableCompositionLocal (renamed): another name of the composition local, see CompositionLocal.
package unnamed;

public class ProvidableLocal extends CompositionLocal {
    public ProvidableLocal(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }

    public ProvidableLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
