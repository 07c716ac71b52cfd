// Stand-in for androidx.compose.runtime ProvidableCompositionLocal (renamed, R8 name): another name of the composition local, see CompositionLocal.
package unnamed;

public class rp2 extends LocalKey {
    public rp2(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
