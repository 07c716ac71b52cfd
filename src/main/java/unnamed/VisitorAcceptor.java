/*
 * Double dispatch: accept hands this object to the visitor's visit.
 */
package unnamed;

public final class VisitorAcceptor extends VisitorBase {
    @Override
    public final void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
