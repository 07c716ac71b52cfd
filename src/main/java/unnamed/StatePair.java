/*
 * Immutable pair of StateRef values, left and right, exposed as a StatePairSource.
 */
package unnamed;

public final
class StatePair
		implements StatePairSource {
	public final StateRef left;
	public final StateRef right;

	public
	StatePair(StateRef left, StateRef right) {
		this.left = left;
		this.right = right;
	}
}
