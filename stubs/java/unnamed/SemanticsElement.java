// Stand-in for androidx.compose.ui.semantics AppendedSemanticsElement: Modifier.semantics(mergeDescendants, block).
package unnamed;

public final class SemanticsElement extends a95 {
    public final boolean mergeDescendants;
    public final Object properties;

    public SemanticsElement(boolean mergeDescendants, Object properties) {
        this.mergeDescendants = mergeDescendants;
        this.properties = properties;
    }

    @Override
    public u85 create() {
        return new SemanticsBlockNode(mergeDescendants, properties);
    }

    @Override
    public void h(u85 node) {
        ((SemanticsBlockNode) node).mergeDescendants = mergeDescendants;
        ((SemanticsBlockNode) node).properties = properties;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SemanticsElement && ((SemanticsElement) other).mergeDescendants == mergeDescendants
                && java.util.Objects.equals(((SemanticsElement) other).properties, properties);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(properties) * 31 + (mergeDescendants ? 1 : 0);
    }
}
