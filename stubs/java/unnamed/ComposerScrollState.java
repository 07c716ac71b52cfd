// Stand-in for androidx.compose.runtime CompositionLocalMap (renamed): another name of the locals map, see CompositionLocalMap.
package unnamed;

public interface ComposerScrollState extends CompositionLocalMap {
}
