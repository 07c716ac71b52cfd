// Stand-in for androidx.compose.ui.platform TestTagElement (renamed): Modifier.testTag(tag), a semantics node that sets
// the test tag.
package unnamed;

/**
 * Compose's TestTagElement makes a TestTagNode holding the tag; this one makes a semantics block
 * node instead.
 */
public final class ColumnMatch extends a95 {
    public final String tag;

    public ColumnMatch(String tag) {
        this.tag = tag;
    }

    private kotlin.jvm.functions.Function1<Object, Object> block() {
        String value = tag;
        return receiver -> {
            ((SemanticsReceiver) receiver).set(SemanticsProperties.TEST_TAG, value);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public u85 create() {
        return new SemanticsBlockNode(false, block());
    }

    @Override
    public void h(u85 node) {
        ((SemanticsBlockNode) node).properties = block();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnMatch && ((ColumnMatch) other).tag.equals(tag);
    }

    @Override
    public int hashCode() {
        return tag.hashCode();
    }
}
