package unnamed;

import kotlin.Unit;

/**
 * An action that hands one fixed value to its callback; kind picks the value. These are the
 * StateAction (bag piece 2, StateAction2) cases 15-18 and 20, moved unchanged under the name their caller
 * (ConnectionStatusFunction) gives them: 15 and 16 hand on the Chat destination (Section there, NavTarget
 * here), 17 the Agents page and 18 the Gateway page; 20, the settings home's profile card action
 * (NavigationHostKt), the Profile page.
 */
public final class CallbackAction implements ActionCallback {
    public final byte state;
    public final Callback3 callback;

    public CallbackAction(Callback3 callback, byte state) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Callback3 callback = this.callback;
        switch (this.state) {
            case 15:
                callback.accept(NavTarget.Chat);
                return unit;
            case 16:
                callback.accept(NavTarget.Chat);
                return unit;
            case 17:
                callback.accept(NavigationRoute.Agents);
                return unit;
            case 18:
                callback.accept(NavigationRoute.Gateway);
                return unit;
            case 20:
                callback.accept(NavigationRoute.Profile);
                return unit;
            default:
                throw new IllegalStateException("no CallbackAction of kind " + this.state);
        }
    }
}
