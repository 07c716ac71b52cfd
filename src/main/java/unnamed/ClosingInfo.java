/*
 * Records why and when a socket closed: a reason, a monotonic timestamp taken at construction, and
 * an optional close code and exception. All four fields are final and take part in equals,
 * hashCode and toString.
 */
package unnamed;

import android.os.SystemClock;

public final class ClosingInfo {
    public final SocketCloseReason reason;
    public final long closingTimestamp;
    public final CloseCode errorCode;
    public final Throwable exception;

    // Bits 4 and 8 of defaults drop the error code and the exception respectively.
    public ClosingInfo(SocketCloseReason reason, CloseCode closeCode, Exception cause, int defaults) {
        // The clock is read before any field is set and counts time since boot, so changes to the
        // wall clock do not shift it; since equals compares it, two instances differ whenever
        // their timestamps do.
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // For example, defaults 4 keeps only the exception, 8 keeps only the code, and 12 clears
        // both.
        CloseCode code = (defaults & 4) != 0 ? null : closeCode;
        Exception error = (defaults & 8) != 0 ? null : cause;
        this.reason = reason;
        this.closingTimestamp = elapsedRealtimeNanos;
        this.errorCode = code;
        this.exception = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ClosingInfo) {
                ClosingInfo closingInfo = (ClosingInfo) other;
                // The reason is compared by reference and the code and exception through
                // Objects2.areEqual, so two nulls match.
                if (this.reason == closingInfo.reason && this.closingTimestamp == closingInfo.closingTimestamp && Objects2.areEqual(this.errorCode, closingInfo.errorCode) && Objects2.areEqual(this.exception, closingInfo.exception)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = HashUtils.combineLong(this.reason.hashCode() * 31, 31, this.closingTimestamp);
        CloseCode closeCode = this.errorCode;
        // A null code adds 0; otherwise only its integer code contributes, and the running total
        // is multiplied by 31 before the exception's hash is added.
        int hash2 = (hash + (closeCode == null ? 0 : Integer.hashCode(closeCode.code))) * 31;
        Throwable th = this.exception;
        return hash2 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ClosingInfo(reason=" + this.reason + ", closingTimestamp=" + TimestampNs.format(this.closingTimestamp)
                + ", errorCode=" + this.errorCode + ", exception=" + this.exception + ")";
    }
}
