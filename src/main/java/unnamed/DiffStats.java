package unnamed;

import java.util.Objects;

/** Lines added and removed by a change, and the number of files it touched (null when not reported). */
public final class DiffStats {
    public final int added;
    public final int removed;
    public final Integer files;

    public DiffStats(int added, int removed, Integer files) {
        this.added = added;
        this.removed = removed;
        this.files = files;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DiffStats)) {
            return false;
        }
        DiffStats o = (DiffStats) other;
        return added == o.added && removed == o.removed && Objects.equals(files, o.files);
    }

    @Override
    public int hashCode() {
        return (added * 31 + removed) * 31 + Objects.hashCode(files);
    }

    @Override
    public String toString() {
        return "DiffStats(added=" + added + ", removed=" + removed + ", files=" + files + ')';
    }
}
