// Stand-in for androidx.core.content.LocusIdCompat (renamed): hands on to the framework's LocusId.
package unnamed;

public final class LocusId {
    public final String id;

    public LocusId(String id) {
        if (id == null || id.isEmpty()) {
            throw new IllegalArgumentException("id cannot be empty");
        }
        this.id = id;
    }

    public android.content.LocusId toLocusId() {
        return new android.content.LocusId(id);
    }
}
