package unnamed;

import java.util.List;

/**
 * The skills page's installed list, as skills.status reports it (the data of NodeViewModel.skillsStatus): the skills,
 * each a GatewaySkillStatus, in the order of the report.
 */
public final class AutomationGroup {
    public final List automations;

    public AutomationGroup(List automations) {
        this.automations = automations;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof AutomationGroup && automations.equals(((AutomationGroup) other).automations);
    }

    @Override
    public int hashCode() {
        return automations.hashCode();
    }
}
