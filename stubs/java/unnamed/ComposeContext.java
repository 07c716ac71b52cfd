// Stand-in for androidx.compose.runtime Composer (renamed): one of the names of the one composer implementation, see Composer.
package unnamed;

public class ComposeContext extends UiComposer {
    protected ComposeContext(Object rootNode, NodeApplier applier, Object parentLocals) {
        super(rootNode, applier, parentLocals);
    }
}
