/*
 * Holder built on a ContextKey with a mutable initialized flag and a shared ProviderAdapter of
 * kind 4.
 */
package unnamed;

public final class FlagHolder2 extends BaseHolder2 {
    public static final ProviderAdapter defaultInstance = new ProviderAdapter((byte) 4);
    public boolean initialized;

    public FlagHolder2(ContextKey key) {
        super(key);
    }
}
