// Stand-in for androidx.compose.runtime Composer.Companion (renamed): another holder of the empty-slot marker, see ComposerKeys.
package unnamed;

public abstract class cx1 {
    public static final Object a = ComposerKeys.EMPTY;
}
