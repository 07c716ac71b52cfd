/*
 * Holds one shared StateHolder, created at class load around a kind-4 ReceiverAccessor.
 */
package unnamed;

public abstract class Defaults2 {
    public static final StateHolder DEFAULT;

    static {
        ReceiverAccessor viewModelFactory = new ReceiverAccessor((byte) 4);
        DEFAULT = new StateHolder(viewModelFactory);
    }
}
