/*
 * Scope over a Context2 that exposes its inherited context and implements clone by calling the
 * inherited copy method.
 */
package unnamed;

public final class ScopedCopy extends AbstractScope implements Scoped {

    public ScopedCopy(Context2 context) {
        super(context);
    }

    @Override // unnamed.Scoped
    public final Context2 getContext() {
        return this.context;
    }

    @Override
    public final Object clone() {
        return copy();
    }
}
