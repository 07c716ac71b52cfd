package unnamed;

/** A destination that the app can be asked to show; RouteSettings is the settings page of a route. */
public interface SettingsHolder {
}
