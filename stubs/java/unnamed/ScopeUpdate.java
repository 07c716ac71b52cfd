// Stand-in for androidx.compose.runtime RecomposeScope (renamed): another name of the restart scope, see RecomposeScope.
package unnamed;

public class ScopeUpdate extends RestartScope {
    ScopeUpdate(Composer composer) {
        super(composer);
    }
}
