package unnamed;

/**
 * Runs the action when either flag is set. With both false it does nothing and still returns
 * kotlin.Unit.INSTANCE.
 */
public final class ConditionalAction implements ActionCallback {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final ActionCallback action;

    public ConditionalAction(boolean firstFlag, boolean secondFlag, ActionCallback action) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        if (firstFlag || secondFlag) {
            action.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
