package unnamed;

public final class ChatSelectionHandles {
    public final long start;

    public final long end;

    public final Bounds bounds;

    public ChatSelectionHandles(long start, long end, Bounds bounds) {
        this.start = start;
        this.end = end;
        this.bounds = bounds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatSelectionHandles)) return false;
        ChatSelectionHandles other = (ChatSelectionHandles) o;
        return OptionalValue.areEqual(this.start, other.start)
                && OptionalValue.areEqual(this.end, other.end)
                && this.bounds.equals(other.bounds);
    }

    @Override
    public final int hashCode() {
        return this.bounds.hashCode()
                + HashUtils.hashLong(
                        Long.hashCode(this.start) * 31,
                        31,
                        this.end);
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashUtils.startBuilder("ChatSelectionHandles(start=",
                OptionalValue.packedToString(this.start), ", end=",
                OptionalValue.packedToString(this.end), ", bounds=");
        sb.append(this.bounds);
        sb.append(")");
        return sb.toString();
    }
}
