/*
 * Pairs two Callback3 references as a node element whose equality and hash follow those two
 * references, and copies them into a StateSnapshot. equals uses reference identity for both
 * fields, while hashCode uses each field's own hashCode and counts null as 0.
 */
package unnamed;

final class ReferencePair extends NodeElementBase {
    public final Callback3 first;

    public final Callback3 second;

    public ReferencePair(Callback3 first, Callback3 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReferencePair)) {
            return false;
        }

        ReferencePair that = (ReferencePair) other;
        return this.first == that.first && this.second == that.second;
    }

    @Override
    public final DelegatableNode toSnapshot() {
        StateSnapshot stateSnapshot = new StateSnapshot();
        stateSnapshot.first = this.first;
        stateSnapshot.second = this.second;
        return stateSnapshot;
    }

    @Override
    public final void fromSnapshot(DelegatableNode state) {
        StateSnapshot stateSnapshot = (StateSnapshot) state;
        stateSnapshot.first = this.first;
        stateSnapshot.second = this.second;
    }

    @Override
    public final int hashCode() {
        Callback3 firstRef = this.first;
        // Combines the two hashes as first*31 + second, so hashes 2 and 5 give 67.
        int result = firstRef != null ? firstRef.hashCode() : 0;
        result = result * 31;
        Callback3 secondRef = this.second;
        return result + (secondRef != null ? secondRef.hashCode() : 0);
    }
}
