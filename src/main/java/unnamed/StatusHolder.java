package unnamed;

import java.util.Objects;

/**
 * The load state of one gateway-backed section: the data last loaded, whether a load is running,
 * and the message of the last failure (null when the last load succeeded).
 */
public final class StatusHolder {
    public final Object data;
    public final boolean loading;
    public final NativeText message;
    /** The same failure message, under the name the summary rows read. */
    public final NativeText error;

    public StatusHolder(Object data, boolean loading, NativeText message) {
        this.data = data;
        this.loading = loading;
        this.message = message;
        this.error = message;
    }

    /**
     * A copy with the given values; a bit of defaults keeps the holder's own value instead
     * (1 data, 2 loading, 4 message).
     */
    public static StatusHolder copy(StatusHolder holder, Object data, boolean loading, NativeText message, int defaults) {
        return new StatusHolder((defaults & 1) != 0 ? holder.data : data,
                (defaults & 2) != 0 ? holder.loading : loading,
                (defaults & 4) != 0 ? holder.message : message);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatusHolder)) return false;
        StatusHolder o = (StatusHolder) other;
        return Objects.equals(data, o.data) && loading == o.loading && Objects.equals(message, o.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(data, loading, message);
    }

    @Override
    public String toString() {
        return "StatusHolder(data=" + data + ", loading=" + loading + ", message=" + message + ")";
    }
}
