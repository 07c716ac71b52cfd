package unnamed;

public final class ChatQuoteSentenceRange {
    public final int end;
    public final int start;

    public ChatQuoteSentenceRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatQuoteSentenceRange)) {
            return false;
        }
        ChatQuoteSentenceRange it = (ChatQuoteSentenceRange) other;
        if (this.start != it.start) {
            return false;
        }
        return this.end == it.end;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        return ResultFactory.buildString("ChatQuoteSentenceRange(start=", this.start, ", end=", this.end, ")");
    }
}
