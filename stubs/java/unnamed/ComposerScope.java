// Stand-in for androidx.compose.runtime Composer (renamed): another name of the one composer implementation, see Composer.
package unnamed;

public class ComposerScope extends ComposerPlaceholder {
    protected ComposerScope(Object rootNode, NodeApplier applier, Object parentLocals) {
        super(rootNode, applier, parentLocals);
    }
}
