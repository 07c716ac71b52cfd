package unnamed;

/** The skills page's tabs: the installed skills, and the ClawHub browse. */
public enum TabState {
    Installed,
    Browse;
}
