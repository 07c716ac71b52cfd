// Stand-in for androidx.compose.runtime RecomposeScope (renamed): another name of the restart scope, see RecomposeScope.
package unnamed;

public class RestartScope extends RecomposeScope {
    RestartScope(Composer composer) {
        super(composer);
    }
}
