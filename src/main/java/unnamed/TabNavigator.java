package unnamed;

/**
 * The main screen's navigator: the destination shown (Chat first) and, for the Settings
 * destination, the settings page in a NavigationController (Home the settings list). Both are
 * snapshot states, so the main screen recomposes when they change.
 */
public final class TabNavigator {
    public final SnapshotMutableState target = new SnapshotMutableState(NavTarget.Chat);
    public final NavigationController navigation = new NavigationController();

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
