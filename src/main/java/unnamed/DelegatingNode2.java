/*
 * Scope node whose getCore returns the inherited core field and whose clone delegates to
 * duplicate.
 */
package unnamed;

public final class DelegatingNode2 extends AbstractScope implements Scoped{

	@Override
	public final Context2 getCore() {
		return core;
	}

	@Override
	public final Object clone() {
		return duplicate();
	}

	public DelegatingNode2(Context2 core) {
		super(core);
	}
}
