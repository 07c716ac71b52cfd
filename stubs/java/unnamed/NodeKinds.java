// Stand-in for androidx.compose.ui NodeKind: the kind bits of a modifier node.
package unnamed;

public final class NodeKinds {
    public static final int ANY = 1;
    public static final int SEMANTICS = 8;
    public static final int POINTER_INPUT = 16;
    public static final int FOCUS_TARGET = 1024;
    public static final int LOCALS_CONSUMER = 32768;

    private NodeKinds() {
    }

    public static int of(u85 node) {
        int kinds = ANY;
        if (node instanceof dy1) {
            kinds |= LOCALS_CONSUMER;
        }
        return kinds;
    }
}
