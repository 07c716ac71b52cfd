package unnamed;

import java.util.List;

/** The Skill Workshop's proposals as last listed: the agent they were listed for (null: the gateway's default) and the UpdateItems. */
public final class UpdateList {
    public final String agentId;
    public final List items;

    public UpdateList(String agentId, List items) {
        this.agentId = agentId;
        this.items = items;
    }
}
