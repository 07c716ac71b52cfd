package unnamed;

/** The destinations of the main screen's navigator (TabNavigator). */
public enum NavTarget {
    Chat,
    Overview,
    Settings,
    Sessions,
    Skills,
    Dashboard,
    /** The share links of the connected gateway (ShareComponentsKt.ShareScreen). */
    Share;
}
