/*
 * Holds a single MutableState reference with no behaviour of its own.
 */
package unnamed;

public final class StateHolder2 {
    public final MutableState state;

    public StateHolder2(MutableState state) {
        this.state = state;
    }
}
