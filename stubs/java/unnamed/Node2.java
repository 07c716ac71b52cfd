// Stand-in for androidx.compose.ui ComposeUiNode (renamed); its statics name the companion, i.e. the node factory.
package unnamed;

/**
 * All twelve constants hold the one LayoutNodeFactory.INSTANCE, whichever name is read.
 */
public interface Node2 extends ww1 {
    LayoutNodeFactory companion = LayoutNodeFactory.INSTANCE;
    LayoutNodeFactory COMPANION = LayoutNodeFactory.INSTANCE;
    LayoutNodeFactory k = LayoutNodeFactory.INSTANCE;
    LayoutNodeFactory Companion = LayoutNodeFactory.INSTANCE;
    LayoutNodeFactory CONSTRUCTOR = LayoutNodeFactory.INSTANCE;
    LayoutNodeFactory INSTANCE = LayoutNodeFactory.INSTANCE;
    LayoutNodeFactory shared = LayoutNodeFactory.INSTANCE;
    LayoutNodeFactory DEFAULT = LayoutNodeFactory.INSTANCE;
    LayoutNodeFactory Node = LayoutNodeFactory.INSTANCE;
    LayoutNodeFactory FACTORY = LayoutNodeFactory.INSTANCE;
    LayoutNodeFactory defaults = LayoutNodeFactory.INSTANCE;
    LayoutNodeFactory instance = LayoutNodeFactory.INSTANCE;
}
