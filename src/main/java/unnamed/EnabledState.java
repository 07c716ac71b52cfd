/*
 * An immutable visitable value carrying a single enabled flag.
 */
package unnamed;

public final class EnabledState extends VisitableBase {

    public final boolean enabled;

    public EnabledState(boolean enabled) {
        super();
        this.enabled = enabled;
    }
}
