package unnamed;

/**
 * The automations list's fixed notice cards' content (AutomationsScreen): offline and no automation are the first
 * commit's (AutomationsNotice); none matching the search and filter is written (its body is in no file).
 */
public final class AutomationCards {
    private AutomationCards() {
    }

    public static final Function2 DISCONNECTED = new AutomationsNotice((byte) 27);
    public static final Function2 EMPTY = new AutomationsNotice((byte) 28);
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
