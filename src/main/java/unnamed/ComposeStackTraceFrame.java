/*
 * A value type for one frame of a composition stack trace, holding a group key and an optional
 * group offset. The SourceInfo passed to the constructor is not stored, so toString always prints
 * null for it, hashCode adds 0 in its place and equals compares only groupKey and groupOffset.
 */
package unnamed;

public final class ComposeStackTraceFrame {
    public final int groupKey;
    /**
     * Null when no offset is known; hashCode then uses 0 for it.
     */
    public final Integer groupOffset;

    public ComposeStackTraceFrame(int groupKey, SourceInfo sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    @Override
    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + null + ", groupOffset=" + this.groupOffset + ")";
    }

    @Override
    public final int hashCode() {
        // The middle term is the hash of the missing source info, fixed at 0; for groupKey 5 and a
        // null offset the result is (5 * 31 + 0) * 31 = 4805.
        int base = (Integer.hashCode(this.groupKey) * 31 + 0) * 31;
        Integer groupOffset = this.groupOffset;
        return base + (groupOffset != null ? groupOffset.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ComposeStackTraceFrame)) {
            return false;
        } else {
            ComposeStackTraceFrame frame = (ComposeStackTraceFrame)other;
            if (this.groupKey != frame.groupKey) {
                return false;
            } else if (!Objects2.equal(null, null)) {
                return false;
            } else {
                return Objects2.equal(this.groupOffset, frame.groupOffset);
            }
        }
    }
}
