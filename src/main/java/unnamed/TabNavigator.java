package unnamed;

/**
 * The main screen's navigator: the destination shown (Chat first) and, for the Settings
 * destination, the settings page in a NavigationController (Home the settings list). Both are
 * snapshot states, so the main screen recomposes when they change.
 */
public final class TabNavigator {
    public final SnapshotMutableState target = new SnapshotMutableState(NavTarget.Chat);
    public final NavigationController navigation = new NavigationController();

    /** Saves the destination, the settings page and whether it is open; restores a navigator showing them. */
    public static final f37 SAVER = new f37((kotlin.jvm.functions.Function2<Object, TabNavigator, Object>) (scope, navigator) -> new java.util.ArrayList<>(
            java.util.Arrays.asList(navigator.target.getValue(), navigator.navigation.settingsPage.getValue(), navigator.navigation.settingsOpen.getValue())),
            (kotlin.jvm.functions.Function1<java.util.List<Object>, TabNavigator>) saved -> {
                TabNavigator navigator = new TabNavigator();
                navigator.target.setValue(saved.get(0));
                navigator.navigation.settingsPage.setValue(saved.get(1));
                navigator.navigation.settingsOpen.setValue(saved.get(2));
                return navigator;
            });

    public final NavTarget current() {
        return (NavTarget) target.getValue();
    }

    public final void navigate(NavTarget destination) {
        target.setValue(destination);
    }

    /** Puts the settings page on the given route; Home closes the page. */
    public final void select(NavigationRoute route) {
        navigation.settingsPage.setValue(route);
        navigation.settingsOpen.setValue(route != NavigationRoute.Home);
    }
}
