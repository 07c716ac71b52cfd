/*
 * Immutable pair of session keys, the current one and the applied main one, compared and hashed by
 * value.
 */
package unnamed;

public final class MainSessionState {
    public final String appliedMainSessionKey;
    public final String currentSessionKey;

    public MainSessionState(String currentSessionKey, String appliedMainSessionKey) {
        this.currentSessionKey = currentSessionKey;
        this.appliedMainSessionKey = appliedMainSessionKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainSessionState)) {
            return false;
        }
        MainSessionState state = (MainSessionState) other;
        // Both keys must be non-null, because equals and hashCode call methods on them directly.
        return this.currentSessionKey.equals(state.currentSessionKey) && this.appliedMainSessionKey.equals(state.appliedMainSessionKey);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * current.hashCode() + applied.hashCode(), so swapping the two keys
        // generally changes the hash.
        return this.appliedMainSessionKey.hashCode() + (this.currentSessionKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashUtils.concat("MainSessionState(currentSessionKey=", this.currentSessionKey, ", appliedMainSessionKey=", this.appliedMainSessionKey, ")");
    }
}
