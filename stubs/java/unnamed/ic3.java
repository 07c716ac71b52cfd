// Stand-in for androidx.compose.runtime Composer (renamed): one of the names of the one composer implementation, see Composer.
package unnamed;

public final class ic3 extends ComposerScope {
    ic3(Object rootNode, NodeApplier applier, Object parentLocals) {
        super(rootNode, applier, parentLocals);
    }
}
