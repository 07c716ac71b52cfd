package unnamed;

import android.content.Intent;

public final class PendingLaunchIntent {
    public final long sequence;
    public final Intent intent;
    public final boolean initial;

    public PendingLaunchIntent(long sequence, Intent intent, boolean initial) {
        this.sequence = sequence;
        this.intent = intent;
        this.initial = initial;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingLaunchIntent)) {
            return false;
        }
        PendingLaunchIntent that = (PendingLaunchIntent) other;
        return this.sequence == that.sequence
                && this.intent.equals(that.intent)
                && this.initial == that.initial;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.sequence);
        result = result * 31 + this.intent.hashCode();
        return result * 31 + Boolean.hashCode(this.initial);
    }

    @Override
    public final String toString() {
        return "PendingLaunchIntent(sequence=" + this.sequence + ", intent=" + this.intent + ", initial=" + this.initial + ")";
    }
}
