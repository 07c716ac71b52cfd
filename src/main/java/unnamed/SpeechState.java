package unnamed;

/** Which chat message is being read aloud (its key) and in what phase. */
public final class SpeechState {
    public final String key;
    public final SpeechStatus status;

    public SpeechState(String key, SpeechStatus status) {
        this.key = key;
        this.status = status;
    }

    /** True while the message is being spoken; a failure stays shown but is not active. */
    public final boolean isActive() {
        return this.status == SpeechStatus.Speaking;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpeechState)) {
            return false;
        }
        SpeechState o = (SpeechState) other;
        return this.key.equals(o.key) && this.status == o.status;
    }

    @Override
    public int hashCode() {
        return this.status.hashCode() + this.key.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "SpeechState(key=" + this.key + ", status=" + this.status + ")";
    }
}
