/*
 * Exposes its inherited context through Scoped and implements clone by returning copyScope()
 * instead of using Object.clone.
 */
package unnamed;

public final class CloneableNode2 extends AbstractScope implements Scoped {
	@Override
	public final Context2 context() {
		return this.context;
	}

	@Override
	public final Object clone() {
		return this.copyScope();
	}

	public CloneableNode2(Context2 context) {
		super(context);
	}
}
