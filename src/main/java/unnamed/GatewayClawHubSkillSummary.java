package unnamed;

/** One ClawHub skill of a skills.search answer: its slug, name, one-line summary and the release version to install. */
public final class GatewayClawHubSkillSummary {
    public final String slug;
    public final String name;
    public final String summary;
    public final String version;

    public GatewayClawHubSkillSummary(String slug, String name, String summary, String version) {
        this.slug = slug;
        this.name = name;
        this.summary = summary;
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GatewayClawHubSkillSummary)) return false;
        GatewayClawHubSkillSummary o = (GatewayClawHubSkillSummary) other;
        return slug.equals(o.slug) && name.equals(o.name) && summary.equals(o.summary) && java.util.Objects.equals(version, o.version);
    }

    @Override
    public int hashCode() {
        return slug.hashCode();
    }
}
