/*
 * Contract for a session source: an id, observers, a count, updates, open state, key lookup and
 * snapshots.
 */
package unnamed;

import java.util.UUID;

public interface SessionStore {
    UUID id();

    void addObserver(SessionObserver observer);

    void removeObserver(SessionObserver observer);

    int count();

    SessionUpdates updates();

    boolean isOpen();

    boolean hasKey(String sessionKey);

    SessionInfo snapshot();
}
