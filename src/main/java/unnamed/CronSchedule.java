package unnamed;

import java.util.Objects;

/**
 * An automation as the editor holds it (AutomationEditorContent's draft and original): enabled,
 * schedule, delete after a one-shot run, name, description, session target, the session target
 * option shown picked (scheduleText: the target itself) and payload (lastDelivery). Equal drafts
 * mean nothing to save.
 */
public final class CronSchedule {
    public final boolean enabled;
    public final Schedule schedule;
    public final boolean deleteAfterRun;
    public final String name;
    public final String description;
    public final String sessionTarget;
    public final String scheduleText;
    public final Event lastDelivery;

    public CronSchedule(boolean enabled, Schedule schedule, boolean deleteAfterRun, String name, String description,
            String sessionTarget, String scheduleText, Event lastDelivery) {
        this.enabled = enabled;
        this.schedule = schedule;
        this.deleteAfterRun = deleteAfterRun;
        this.name = name;
        this.description = description;
        this.sessionTarget = sessionTarget;
        this.scheduleText = scheduleText;
        this.lastDelivery = lastDelivery;
    }

    /** This draft with field [field] (FieldCallback's kinds: 0 enabled ... 6 payload) set to [value]. */
    public CronSchedule with(int field, Object value) {
        return new CronSchedule(
                field == 0 ? (Boolean) value : enabled,
                field == 4 ? (Schedule) value : schedule,
                field == 1 ? (Boolean) value : deleteAfterRun,
                field == 2 ? (String) value : name,
                field == 3 ? (String) value : description,
                field == 5 ? (String) value : sessionTarget,
                field == 5 ? (String) value : scheduleText,
                field == 6 ? (Event) value : lastDelivery);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CronSchedule)) return false;
        CronSchedule that = (CronSchedule) other;
        return enabled == that.enabled && deleteAfterRun == that.deleteAfterRun && Objects.equals(schedule, that.schedule)
                && Objects.equals(name, that.name) && Objects.equals(description, that.description)
                && Objects.equals(sessionTarget, that.sessionTarget) && Objects.equals(scheduleText, that.scheduleText)
                && Objects.equals(lastDelivery, that.lastDelivery);
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, schedule, deleteAfterRun, name, description, sessionTarget, scheduleText, lastDelivery);
    }
}
