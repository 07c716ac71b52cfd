// Stand-in for androidx.compose.runtime ProvidableCompositionLocal (renamed): another name of the composition local, see CompositionLocal.
package unnamed;

public class ThemeLocal extends LocalKey {
    public ThemeLocal(Object defaultFactory) {
        super(defaultFactory, (byte) 0);
    }
}
