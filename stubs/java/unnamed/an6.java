// Stand-in for androidx.compose.runtime RecomposeScopeOwner (renamed): the composition that owns a restart scope.
package unnamed;

public interface an6 {
    /** Schedules a recomposition for scope (instance: the value that changed, or null). */
    void g(Object scope, Object instance);
}
