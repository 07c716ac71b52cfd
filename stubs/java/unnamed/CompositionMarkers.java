// Stand-in for androidx.compose.runtime Composer.Companion (renamed): another holder of the empty-slot marker, see ComposerKeys.
package unnamed;

public abstract class CompositionMarkers {
    public static final Object EMPTY = ComposerKeys.EMPTY;
}
