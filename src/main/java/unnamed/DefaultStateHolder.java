/*
 * Stateless singleton whose g builds a fresh FocusNode(0, null, 15) on each call; h accepts only a
 * FocusNode and changes nothing.
 */
package unnamed;

public final class DefaultStateHolder extends a95 {
    public static final DefaultStateHolder INSTANCE = new DefaultStateHolder();

    private DefaultStateHolder() {
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final u85 g() {
        return new FocusNode(0, null, 15);
    }

    @Override
    public final void h(u85 node) {
        FocusNode holder = (FocusNode) node;
    }

    @Override
    public final int hashCode() {
        // The hash is constant, which agrees with equals being true only for this single instance.
        return 1739042953;
    }
}
