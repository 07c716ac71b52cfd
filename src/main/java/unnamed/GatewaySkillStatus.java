package unnamed;

import java.util.List;

/**
 * One installed skill of skills.status. The summary counts read it as an AutomationModel: id is the skill key, active
 * whether the gateway can run it (eligible), paused whether it is disabled, hidden whether the report hides it, blocked
 * whether the gateway's allowlist blocks it, issueCount the number of requirements it misses.
 */
public final class GatewaySkillStatus extends AutomationModel {
    public final String name;
    public final String description;
    public final String source;
    public final boolean enabled;
    public final List<String> missing;

    public GatewaySkillStatus(String key, String name, String description, String source, boolean enabled, boolean eligible,
            boolean hidden, boolean blocked, List<String> missing) {
        super(key, eligible, !enabled, hidden, blocked, false, false, false, 0, missing.size());
        this.name = name;
        this.description = description;
        this.source = source;
        this.enabled = enabled;
        this.missing = missing;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GatewaySkillStatus) || !super.equals(other)) return false;
        GatewaySkillStatus o = (GatewaySkillStatus) other;
        return name.equals(o.name) && description.equals(o.description) && source.equals(o.source) && missing.equals(o.missing);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + name.hashCode();
    }
}
