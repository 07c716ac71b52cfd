package unnamed;

import kotlin.Unit;

/** renderMessage's default content slot (onLongPress): it shows nothing. */
public final class MessageBubbleDefaults {
    public static final cb3 defaultLongPress = new cb3() {
        @Override
        public Object invoke(Object composer, Object changed) {
            return Unit.INSTANCE;
        }
    };

    private MessageBubbleDefaults() {
    }
}
