package unnamed;

import java.util.Collections;

/**
 * The pages of the settings screen. Home is the settings list itself; every other route is a
 * page the list opens. Callers switch on ordinal() (row tints), so the order is fixed.
 */
public enum NavigationRoute {
    Home("Settings", null),
    Gateway("Gateway", SettingCategory.Connection),
    NodesDevices("Nodes & Devices", SettingCategory.Connection),
    Channels("Channels", SettingCategory.Connection),
    Agents("Agents", SettingCategory.Connection),
    Mode("Mode", SettingCategory.Connection),
    ProvidersModels("Providers & Models", SettingCategory.Connection),
    Items("Items", SettingCategory.Automation),
    Alarms("Alarms", SettingCategory.Automation),
    Homes("Homes", SettingCategory.Automation),
    Sensors("Sensors", SettingCategory.Automation),
    Nodes("Nodes", SettingCategory.Automation),
    Updates("Updates", SettingCategory.Automation),
    Dreaming("Dreaming", SettingCategory.Automation),
    Reminders("Reminders", SettingCategory.Automation),
    Desktop("Desktop", SettingCategory.Device),
    Voice("Voice", SettingCategory.Device),
    Smart("Smart", SettingCategory.Device),
    PhoneCapabilities("Phone Capabilities", SettingCategory.Device),
    Theme("Theme", SettingCategory.App),
    Update("Update", SettingCategory.App),
    Health("Health", SettingCategory.App),
    Licenses("Licenses", SettingCategory.App),
    Profile("Profile", null),
    Advanced("Advanced", null),
    Secondary("Secondary", null),
    /** The agent workspace's files (FilePreviewUi.showFileEntry); no row of the settings list names it. */
    Files("Files", null);

    /** The route the settings screen starts on. */
    public static final NavigationRoute defaultRoute = Home;
    /** The page that shows the release notes of an app update. */
    public static final NavigationRoute releaseNotes = Update;

    public final ErrorResult2 title;
    public final ImageVector icon;
    /** The group of the settings list the route's row is shown in; null for routes with no row there. */
    public final SettingCategory category;

    NavigationRoute(String title, SettingCategory category) {
        this.title = new ErrorResult2(title, Collections.emptyList());
        this.icon = VectorIcon.filledCircle("Settings." + name());
        this.category = category;
    }
}
