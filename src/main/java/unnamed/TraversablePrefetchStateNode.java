/*
 * Modifier node holding a mutable prefetch state. getValue returns the same constant string for
 * every instance.
 */
package unnamed;

public final class TraversablePrefetchStateNode extends ModifierNodeBase implements ValueSource2 {

    public PrefetchState prefetchState;

    @Override
    public final Object getValue() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
