package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content lambda of one block of MarkdownRenderer.BlockList (a node or a details section), and the restart
 * lambda of Details (kind 0), ListContent (kind 1) and OrderedList (kind 2) with the arguments they were called with.
 */
public final class NodeContent implements Function2 {
    private final Object node;
    private final long color;
    private final Context1 context;
    private final int depth;
    private final boolean canSelect;
    private final boolean allowInteractiveNodes;
    private final int changed;
    private final int kind;

    public NodeContent(Object node, long color, Context1 context, int depth, boolean canSelect, boolean allowInteractiveNodes) {
        this(node, color, context, depth, canSelect, allowInteractiveNodes, 0, -1);
    }

    public NodeContent(Object node, long color, Context1 context, int depth, boolean canSelect, boolean allowInteractiveNodes,
            int changed, byte kind) {
        this(node, color, context, depth, canSelect, allowInteractiveNodes, changed, (int) kind);
    }

    private NodeContent(Object node, long color, Context1 context, int depth, boolean canSelect, boolean allowInteractiveNodes,
            int changed, int kind) {
        this.node = node;
        this.color = color;
        this.context = context;
        this.depth = depth;
        this.canSelect = canSelect;
        this.allowInteractiveNodes = allowInteractiveNodes;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changedFlags) {
        Composer composer = (Composer) c;
        int flags = Bits.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                MarkdownRenderer.Details((DetailsNode) node, color, context, depth, canSelect, allowInteractiveNodes, composer, flags);
                break;
            case 1:
                MarkdownRenderer.ListContent((BulletListNode) node, color, context, depth, canSelect, allowInteractiveNodes,
                        composer, flags);
                break;
            case 2:
                MarkdownRenderer.OrderedList((OrderedListNode) node, color, context, depth, canSelect, allowInteractiveNodes,
                        composer, flags);
                break;
            default:
                int bits = ((Number) changedFlags).intValue();
                if (!composer.shouldExecute(bits & 1, (bits & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else if (node instanceof BlockItem) {
                    composer.startReplaceGroup(-1406125153);
                    MarkdownRenderer.RenderNode(((BlockItem) node).node, color, context, depth, canSelect, allowInteractiveNodes,
                            composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1405969442);
                    MarkdownRenderer.Details((DetailsNode) node, color, context, depth, canSelect, allowInteractiveNodes,
                            composer, 0);
                    composer.end(false);
                }
        }
        return Unit.INSTANCE;
    }
}
