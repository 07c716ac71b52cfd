/*
 * Double dispatch: accept passes this object to visitor.visit, and being final it cannot be
 * overridden.
 */
package unnamed;

public abstract class VisitableBase extends BaseVisitable {
    @Override
    public final void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
