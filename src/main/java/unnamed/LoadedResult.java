/*
 * Loadable state for a finished load: an id together with its list of runs. Equality and hashing
 * use both fields, which must be non-null because equals and hashCode call methods on them.
 */
package unnamed;

import java.util.List;

public final class LoadedResult implements Loadable {

    public final String loadId;
    public final List runs;
    public LoadedResult(String loadId, List runs) {
        this.loadId = loadId;
        this.runs = runs;
    }
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedResult)) {
            return false;
        }
        LoadedResult loadedResult = (LoadedResult) other;
        if (!this.loadId.equals(loadedResult.loadId)) {
            return false;
        }
        return this.runs.equals(loadedResult.runs);
    }
    public final int hashCode() {
        // The result is 31 times the id's hash plus the hash of the runs.
        return this.runs.hashCode() + (31 * this.loadId.hashCode());
    }
    public final String toString() {
        return "Loaded(id=" + this.loadId + ", runs=" + this.runs + ")";
    }
}
