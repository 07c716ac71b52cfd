// Stand-in for androidx.compose.runtime Composer.Companion (renamed): another holder of the empty-slot marker, see ComposerKeys.
package unnamed;

public abstract class ComposerEmpty {
    public static final Object EMPTY = ComposerKeys.EMPTY;
    public static final Object empty = ComposerKeys.EMPTY;
    public static final Object a = ComposerKeys.EMPTY;
}
