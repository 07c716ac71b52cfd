/*
 * Scope over a Context2: getContext returns the inherited context field, and clone delegates to
 * the inherited copy().
 */
package unnamed;

public final class SharedStateHolder extends AbstractScope implements Scoped {
    @Override
    public final Context2 getContext() {
        return this.context;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public SharedStateHolder(Context2 context) {
        super(context);
    }
}
