package unnamed;

/** The top-level screens of the app's navigation. */
public enum Screen {
    Chat,
    Sessions,
    Dashboard,
    Settings,
    ProvidersModels;
}
