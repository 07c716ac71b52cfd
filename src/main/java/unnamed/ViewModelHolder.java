/*
 * Holds a focus change action and drops the reference when cleared.
 */
package unnamed;

public final class ViewModelHolder extends ClearableBase {
    public FocusChangeAction action;

    @Override // unnamed.ClearableBase
    public final void clear() {
        this.action = null;
    }
}
