/*
 * A SessionState2 that carries one NavigationEvent and compares, hashes and prints by that event
 * alone.
 */
package unnamed;

public final class InProgressState extends SessionState2 {
    public final NavigationEvent latestEvent;

    public InProgressState(NavigationEvent latestEvent) {
        super();
        // Dereferences the event so a null argument fails at construction.
        latestEvent.getClass();
        this.latestEvent = latestEvent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class otherClass = other.getClass();
                // Requires the exact class, not a subclass instance.
                if (InProgressState.class == otherClass) {
                    InProgressState that = (InProgressState) other;
                    if (Objects2.areEqual(this.latestEvent, that.latestEvent)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Offsets the event hash by 31, so equal events still give equal hashes.
        return this.latestEvent.hashCode() - 31;
    }

    @Override
    public final String toString() {
        // Direction is always printed as -1; it is not a field.
        return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
    }
}
