package unnamed;

public final class GatewayCronStatus {
    public final boolean enabled;
    public final int jobs;
    public final Long nextWakeAtMs;

    public GatewayCronStatus(boolean enabled, int jobs, Long nextWakeAtMs) {
        this.enabled = enabled;
        this.jobs = jobs;
        this.nextWakeAtMs = nextWakeAtMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GatewayCronStatus)) {
            return false;
        }
        GatewayCronStatus gatewayCronStatus = (GatewayCronStatus) obj;
        return this.enabled == gatewayCronStatus.enabled && this.jobs == gatewayCronStatus.jobs && Objects2.areEqual(this.nextWakeAtMs, gatewayCronStatus.nextWakeAtMs);
    }

    @Override
    public final int hashCode() {
        return HashUtil.b(this.jobs, Boolean.hashCode(this.enabled) * 31, 31) + (this.nextWakeAtMs == null ? 0 : this.nextWakeAtMs.hashCode());
    }

    @Override
    public final String toString() {
        return "GatewayCronStatus(enabled=" + this.enabled + ", jobs=" + this.jobs + ", nextWakeAtMs=" + this.nextWakeAtMs + ")";
    }
}
