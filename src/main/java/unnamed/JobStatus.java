package unnamed;

/**
 * Status of an outbox command, stored in outbox_commands.status as its wire name.
 */
public enum JobStatus {
    Queued("queued"),
    Sending("sending"),
    Accepted("accepted"),
    Failed("failed");

    public final String wireName;

    JobStatus(String wireName) {
        this.wireName = wireName;
    }

    public static JobStatus parseJobStatus(String wireName) {
        for (JobStatus status : values()) {
            if (status.wireName.equals(wireName)) {
                return status;
            }
        }
        throw new IllegalArgumentException("Unknown outbox status: " + wireName);
    }
}
