/*
 * A visitor that sends each holder's or element's target back to this same visitor with true. This
 * way every entry of an array is walked by one visitor, and self returns this instance.
 */
package unnamed;

public class ViewVisitor extends VisitorBase {
	
	public ViewVisitor(Object settings, byte building) {
		super(settings, building);
	}
	
	@Override
	public final ViewVisitor self() {
		return this;
	}
	
	@Override
	public void visitHolders(Holder[] objs) {
		for(Holder obj : objs) {
			obj.element().target().accept(this, true);
		}
	}
	
	@Override
	public void visitElement(Element element) {
		element.target().accept(this, true);
	}
	
	@Override
	public void visitElements(Element[] objs) {
		for(Element obj : objs) {
			obj.target().accept(this, true);
		}
	}
	
}
