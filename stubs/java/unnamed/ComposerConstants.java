// Stand-in for androidx.compose.runtime Composer.Companion (renamed): another holder of the empty-slot marker, see ComposerKeys.
package unnamed;

public abstract class ComposerConstants {
    public static final Object EMPTY = ComposerKeys.EMPTY;
    public static final Object empty = ComposerKeys.EMPTY;
}
