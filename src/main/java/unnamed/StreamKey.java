package unnamed;

import java.util.Objects;

/**
 * Key of a cached chat stream: the session it belongs to and the run inside it (null when the
 * event named no run). Equal keys find the same cache entry.
 */
public final class StreamKey {
    public final String sessionKey;
    public final String runId;

    public StreamKey(String sessionKey, String runId) {
        this.sessionKey = sessionKey;
        this.runId = runId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamKey)) {
            return false;
        }
        StreamKey other = (StreamKey) o;
        return sessionKey.equals(other.sessionKey) && Objects.equals(runId, other.runId);
    }

    @Override
    public int hashCode() {
        return sessionKey.hashCode() * 31 + (runId == null ? 0 : runId.hashCode());
    }

    @Override
    public String toString() {
        return "StreamKey(sessionKey=" + sessionKey + ", runId=" + runId + ")";
    }
}
