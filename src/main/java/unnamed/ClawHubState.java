package unnamed;

import java.util.List;

/**
 * The skills page's browse tab: the ClawHub skills of the last search (searched once a search has answered), the
 * message of the last install and the last failure (of a search or an install); clearClawHubSkillMessage drops both.
 */
public final class ClawHubState {
    public final List<GatewayClawHubSkillSummary> results;
    public final boolean searched;
    public final String message;
    public final String error;

    public ClawHubState(List<GatewayClawHubSkillSummary> results, boolean searched, String message, String error) {
        this.results = results;
        this.searched = searched;
        this.message = message;
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClawHubState)) return false;
        ClawHubState o = (ClawHubState) other;
        return results.equals(o.results) && searched == o.searched && java.util.Objects.equals(message, o.message)
                && java.util.Objects.equals(error, o.error);
    }

    @Override
    public int hashCode() {
        return results.hashCode();
    }
}
