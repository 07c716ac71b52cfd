/*
 * Wraps one Pending value in a final field that is set once, at construction.
 */
package unnamed;

public final class DelegateHolder2 {
    public final Pending delegate;

    public DelegateHolder2(Pending delegate) {
        this.delegate = delegate;
    }
}
