package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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

    public final Screen currentScreen() {
        List stack = (List) backStack.getValue();
        return (Screen) stack.get(stack.size() - 1);
    }

    public final NavigationRoute currentSettingsPage() {
        return (NavigationRoute) settingsPage.getValue();
    }

    /** Pushes the screen unless it is already shown. */
    public final void navigateTo(Screen screen) {
        if (currentScreen() == screen) {
            return;
        }
        ArrayList stack = new ArrayList((List) backStack.getValue());
        stack.add(screen);
        backStack.setValue(Collections.unmodifiableList(stack));
    }

    /** Drops the back stack and shows the screen alone. */
    public final void resetTo(Screen screen) {
        backStack.setValue(Collections.singletonList(screen));
    }

    public final void selectScreen(Screen screen) {
        resetTo(screen);
    }

    public final void showScreen(Screen screen) {
        navigateTo(screen);
    }

    /** Shows the Settings screen on the given page; Home is the settings list with no page open. */
    public final void openSettings(NavigationRoute page) {
        settingsPage.setValue(page);
        settingsOpen.setValue(page != NavigationRoute.Home);
        navigateTo(Screen.Settings);
    }

    public final void openRoute(NavigationRoute route) {
        openSettings(route);
    }
}
