// Stand-in for androidx.compose.runtime RecomposeScope (renamed; RestartScope, ScopeUpdate, RecomposeScopeImpl and RecomposeScopeImpl are the same scope): the scope of a restart group.
package unnamed;

/**
 * The scope of one restart group. The code stores the lambda that restarts the group in it (under
 * the names block, updateBlock, update, updater, restart, d ...). The composer runs the whole
 * composition again on an invalidation, so invalidate() schedules that pass.
 */
public class RecomposeScope {
    public Object block;
    public Object updateBlock;
    public Object updater;
    public Object restart;
    public Object d;
    boolean valid = true;

    RecomposeScope(Composer composer) {
    }

    /** Stores the lambda that restarts the group. */
    public void updateScope(Object block) {
        this.block = block;
    }
}
