package unnamed;

import java.util.Collections;

/**
 * The app's navigation state: a back stack of screens, the settings page shown on the Settings
 * screen and whether that page is open over the settings list, and the dashboard's target.
 * Every value is a snapshot state, so the screens that read it recompose when it changes.
 */
public final class NavigationController {
    /** The screens, oldest first; the last one is shown. Replaced, never changed in place. */
    public final SnapshotMutableState backStack = new SnapshotMutableState(Collections.singletonList(Screen.Chat));
    public final SnapshotMutableState settingsPage = new SnapshotMutableState(NavigationRoute.Home);
    public final SnapshotMutableState settingsOpen = new SnapshotMutableState(Boolean.FALSE);
    /** The same states under the names the route handlers use. */
    public final SnapshotMutableState pendingRoute = settingsPage;
    public final SnapshotMutableState routeOpen = settingsOpen;
    public final SnapshotMutableState dashboardTarget = new SnapshotMutableState(null);

    public final NavigationRoute currentSettingsPage() {
        return (NavigationRoute) settingsPage.getValue();
    }
}
