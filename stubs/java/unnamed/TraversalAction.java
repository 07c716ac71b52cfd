// Stand-in for androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction: what a tree walk does after a node.
package unnamed;

public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
