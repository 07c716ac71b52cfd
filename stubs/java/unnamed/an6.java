// Stand-in for androidx.compose.runtime RecomposeScopeOwner (renamed): the composition that owns a restart scope.
package unnamed;

public interface an6 {
}
