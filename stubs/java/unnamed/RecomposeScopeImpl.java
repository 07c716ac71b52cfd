// Stand-in for androidx.compose.runtime RecomposeScope (renamed): another name of the restart scope, see RecomposeScope.
package unnamed;

public class RecomposeScopeImpl extends ScopeUpdate {
    RecomposeScopeImpl(Composer composer) {
        super(composer);
    }
}
