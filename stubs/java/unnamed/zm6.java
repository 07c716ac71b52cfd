// Stand-in for androidx.compose.runtime RecomposeScope (renamed): another name of the restart scope, see RecomposeScope.
package unnamed;

public final class zm6 extends RecomposeScopeImpl {
    zm6(Composer composer) {
        super(composer);
    }
}
