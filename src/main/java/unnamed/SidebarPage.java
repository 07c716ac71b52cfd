package unnamed;

/**
 * The pages the sidebar can show, in the canonical order of SectionNames.defaultSections; id is
 * the name stored in the sidebar settings.
 */
public enum SidebarPage {
    Settings("settings"),
    Work("work"),
    Home("home"),
    Skills("skills"),
    Threads("threads");

    public static final EntryList entries = new EntryList(values());

    public final String id;

    SidebarPage(String id) {
        this.id = id;
    }
}
