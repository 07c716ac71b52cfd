package unnamed;

/** One entry of the agent's dream diary (the memory page): its heading (the entry's title or "Dream") and its body text. */
public final class DiaryEntry {
    public final NativeText heading;
    public final String body;

    public DiaryEntry(NativeText heading, String body) {
        this.heading = heading;
        this.body = body;
    }
}
