/*
 * Applies one entry update to a session and then notifies each of its observers. Nothing happens
 * when the session has no current value.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public final class SessionRequest implements SessionRequestBase {

    public final Session session;

    public final String key;

    public final String tag;

    public final Factory type;

    public final Pair2 primary;

    public final Pair2 secondary;

    public SessionRequest(Session session, String key, String tag, Factory type, Pair2 primary, Pair2 secondary) {
        this.session = session;
        this.key = key;
        this.tag = tag;
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void apply(Visitor visitor) {
        Session session = this.session;
        // With no current value, no entry is created and no observer is notified.
        if (!(session.getCurrent() == null)) {
            // The entry is built and set between beginUpdate and endUpdate, and observers are
            // notified only after endUpdate.
            session.beginUpdate();
            session.setEntry(session.createEntry(key, tag, type, primary, secondary));
            session.endUpdate();
            session.observers.getClass();
            ThreadChecks.verify();
            // items is cast to HashSet, so the order in which observers are notified is not
            // defined.
            Iterator<Item> listeners = ((HashSet<Item>) session.observers.items).iterator();
            while (listeners.hasNext())
            {
                Item item = listeners.next();
                session.observers.notifyItem(item);
            }

        }
    }
}
