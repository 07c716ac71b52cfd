/*
 * Singleton that owns one StateHolderImpl built from shared default QuirkSettings.
 */
package unnamed;

public final class StateHolder5 {
    /**
     * Declared before INSTANCE, so it is already set when the INSTANCE constructor reads it; in
     * the other order the holder would receive null.
     */
    public static final QuirkSettings DEFAULT_SETTINGS = new QuirkSettings(true, null, null);
    public static final StateHolder5 INSTANCE = new StateHolder5();
    public final StateHolderImpl holder;

    public StateHolder5() {
        this.holder = new StateHolderImpl(StateHolder5.DEFAULT_SETTINGS);
    }
}
