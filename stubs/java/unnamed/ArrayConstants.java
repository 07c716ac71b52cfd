// Stand-in for kotlinx.collections.immutable TrieNode.Companion (renamed): EMPTY_HOLDER is the empty node, whose
// EMPTY buffer a fresh trie iterator starts on.
package unnamed;

public final class ArrayConstants {
    public static final EmptyNode EMPTY_HOLDER = new EmptyNode();

    private ArrayConstants() {
    }

    public static final class EmptyNode {
        public final Object[] EMPTY = new Object[0];
    }
}
