package unnamed;

public final class VisitableTextNode extends VisitableNode {
    public String text;

    @Override // unnamed.VisitableNode
    public final void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
