package unnamed;

/**
 * A Skill Workshop proposal (skills.proposals.*): its id, title (the proposed skill's name), subtitle (its summary, null
 * when it has none; fallbackSubtitle is shown then), status (pending, held, applied, rejected, quarantined or stale),
 * info (when it was last updated, as the gateway gives it) and content (the draft, null until the proposal is inspected).
 */
public final class UpdateItem {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String fallbackSubtitle;
    public final String status;
    public final String info;
    public final String content;

    public UpdateItem(String id, String title, String subtitle, String fallbackSubtitle, String status, String info, String content) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.fallbackSubtitle = fallbackSubtitle;
        this.status = status;
        this.info = info;
        this.content = content;
    }
}
