package unnamed;

/**
 * One share link of a session as the gateway lists it (see SessionShareSummarySerializer). Only id is required; an
 * element the input lacks takes its default ("", 0 or null).
 */
public final class SessionShareSummary {
    public final String id;
    public final String url;
    public final String title;
    public final String source;
    public final long size;
    public final String createdAt;
    public final String expiresAt;
    public final long remainingSeconds;

    /** seen has bit i set for each element i read from the input. */
    public SessionShareSummary(int seen, String id, String url, String title, String source, long size,
            String createdAt, String expiresAt, long remainingSeconds) {
        if ((seen & 0x1) == 0) {
            MissingFields.throwMissing(seen, 0x1, SessionShareSummarySerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.url = (seen & 0x2) == 0 ? "" : url;
        this.title = (seen & 0x4) == 0 ? "" : title;
        this.source = (seen & 0x8) == 0 ? "" : source;
        this.size = (seen & 0x10) == 0 ? 0L : size;
        this.createdAt = (seen & 0x20) == 0 ? null : createdAt;
        this.expiresAt = (seen & 0x40) == 0 ? null : expiresAt;
        this.remainingSeconds = (seen & 0x80) == 0 ? 0L : remainingSeconds;
    }
}
