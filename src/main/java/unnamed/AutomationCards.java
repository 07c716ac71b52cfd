package unnamed;

/**
 * The automations list's fixed notice cards' content (AutomationsScreen): offline and no automation
 * (AutomationsNotice), none matching the search and filter (AutomationsNoMatchNotice).
 */
public final class AutomationCards {
    private AutomationCards() {
    }

    public static final Function2 DISCONNECTED = new AutomationsNotice((byte) 27);
    public static final Function2 EMPTY = new AutomationsNotice((byte) 28);
    public static final Function2 NO_MATCHES = new AutomationsNoMatchNotice();
}
