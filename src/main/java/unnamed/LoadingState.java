/*
 * A status value holding a string id, where equality and hash code depend only on that id.
 */
package unnamed;

public final class LoadingState implements LoadStatus {
    public final String id;

    /**
     * id must not be null, because equals and hashCode call methods on it.
     */
    public LoadingState(String str) {
        this.id = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LoadingState) && this.id.equals(((LoadingState) obj).id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtil.concat("Loading(id=", this.id, ")");
    }
}
