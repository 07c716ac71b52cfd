package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The outbox as the chat screen lists it. */
public final class OutboxItems {
    private OutboxItems() {
    }

    /** The outbox messages of sessionKey that the loaded transcript does not hold yet (by text), in order. */
    public static ArrayList merge(List outbox, String sessionKey, String scope, String targetKey, List messages) {
        ArrayList result = new ArrayList();
        for (Object item : outbox) {
            OutboxItem entry = (OutboxItem) item;
            if (entry.sessionKey != null && !entry.sessionKey.equals(sessionKey)) {
                continue;
            }
            boolean delivered = false;
            for (Object m : messages) {
                if (m instanceof ChatMessage && "user".equals(((ChatMessage) m).role) && entry.text.equals(((ChatMessage) m).text)) {
                    delivered = true;
                    break;
                }
            }
            if (!delivered) {
                result.add(entry);
            }
        }
        return result;
    }

    /** Every outbox message, in order. */
    public static ArrayList toItems(List outbox) {
        return new ArrayList(outbox);
    }
}
