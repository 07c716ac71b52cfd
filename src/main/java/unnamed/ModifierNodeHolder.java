/*
 * Modifier whose getDelegate returns the DelegateImpl created with each instance, the same object
 * on every call.
 */
package unnamed;

public final class ModifierNodeHolder extends ModifierBase {
    public final DelegateImpl delegate = new DelegateImpl();

    @Override
    public final Delegate getDelegate() {
        return this.delegate;
    }
}
