package unnamed;

/**
 * The automations list's fixed notice cards' content (AutomationsScreen): offline, no automation
 * on the gateway, none matching the search and filter.
 */
public final class AutomationCards {
    private AutomationCards() {
    }

    public static final Function2 DISCONNECTED = new NoticeText("Connect the gateway to load automations.");
    public static final Function2 EMPTY = new NoticeText("No automations on this gateway yet.");
    public static final Function2 NO_MATCHES = new NoticeText("No automations match the search and filter.");

    /** One localized text. */
    static final class NoticeText implements Function2 {
        private final String key;

        NoticeText(String key) {
            this.key = key;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            MaterialText.text(LocalizedStringsKt.getAppString(key), null, (Composer) composer);
            return UnitValue.INSTANCE;
        }
    }
}
