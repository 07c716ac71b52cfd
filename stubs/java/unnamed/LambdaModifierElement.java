// Stand-in for androidx.compose.ui.semantics ClearAndSetSemanticsElement (renamed): Modifier.clearAndSetSemantics(block),
// kept as a semantics node that runs block; the stand-in does not drop the children's semantics.
package unnamed;

public final class LambdaModifierElement extends a95 {
    public final Object properties;

    public LambdaModifierElement(Object properties) {
        this.properties = properties;
    }

    @Override
    public u85 create() {
        return new SemanticsBlockNode(false, properties);
    }

    @Override
    public void h(u85 node) {
        ((SemanticsBlockNode) node).properties = properties;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LambdaModifierElement
                && java.util.Objects.equals(((LambdaModifierElement) other).properties, properties);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(properties);
    }
}
