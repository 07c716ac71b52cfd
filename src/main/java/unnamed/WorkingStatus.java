/*
 * Singleton agent status shown as Working.
 */
package unnamed;

public final class WorkingStatus extends AgentStatus {
    public static final WorkingStatus WORKING = new WorkingStatus("system-agent-working");

    @Override
    public final boolean equals(final Object other) {
        return this == other || other instanceof WorkingStatus;
    }

    @Override
    public final int hashCode() {
        return 246126258;
    }

    @Override
    public final String toString() {
        return "Working";
    }

    public WorkingStatus(final String value) {
        super(value);
    }
}
