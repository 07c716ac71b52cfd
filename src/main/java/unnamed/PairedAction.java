/*
 * ActionCallback that runs first and then second, discarding their results, and returns Unit; if
 * first throws, second is not run.
 */
package unnamed;

import kotlin.Unit;

public final class PairedAction implements ActionCallback {
    public final byte order;
    public final ActionCallback first;
    public final ActionCallback second;

    public PairedAction(ActionCallback first, ActionCallback second, byte order) {
        this.order = order;
        this.first = first;
        this.second = second;
    }
    @Override
    public final Object invoke() {
        Object result;
        // Case 0 and the default branch make the same two calls in the same order, so every order
        // value behaves alike.
        switch (this.order) {
            case 0:
                this.first.invoke();
                this.second.invoke();
                result = Unit.INSTANCE;
                break;
            default:
                this.first.invoke();
                this.second.invoke();
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
