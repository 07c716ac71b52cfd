package unnamed;

/**
 * A card's text content (kind 13: the automations list's notice card, AutomationsScreen): the
 * message, one text.
 */
public final class MessageContent implements Function2 {
    public final String message;

    public MessageContent(String message, byte kind) {
        this.message = message;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MaterialText.text(message, null, (Composer) composer);
        return UnitValue.INSTANCE;
    }
}
