package unnamed;

/**
 * The filter of the automations list (AutomationsScreen's option row, AutomationListSetter kind 11
 * keeps the picked one's name): every automation, the enabled ones, the disabled ones.
 */
public enum AutomationFilter {
    All("All"),
    Enabled("Enabled"),
    Disabled("Disabled");

    /** The options in the order the row shows them. */
    public static final EntryList ENTRIES = new EntryList(values());

    private final String labelKey;

    AutomationFilter(String labelKey) {
        this.labelKey = labelKey;
    }

    /** The option's shown label. */
    public String label() {
        return LocalizedStringsKt.getAppString(labelKey);
    }

    /** Whether [job] passes this filter. */
    public boolean matches(GatewayCronJobDetail job) {
        switch (this) {
            case Enabled:
                return job.enabled;
            case Disabled:
                return !job.enabled;
            default:
                return true;
        }
    }
}
