package unnamed;

import java.util.Objects;

/**
 * The automation editor's state (AutomationEditorContent, TaskRunner 15's revert): the automation
 * as loaded (original) and as edited (draft), and whether a save, another action or a load runs.
 */
public final class CronEditState {
    public final CronSchedule original;
    public final CronSchedule draft;
    public final boolean saving;
    public final boolean busy;
    public final boolean calendarBusy;

    public CronEditState(CronSchedule original, CronSchedule draft, boolean saving, boolean busy, boolean calendarBusy) {
        this.original = original;
        this.draft = draft;
        this.saving = saving;
        this.busy = busy;
        this.calendarBusy = calendarBusy;
    }

    /** Whether the draft differs from the automation as loaded. */
    public boolean hasChanges() {
        return !Objects.equals(original, draft);
    }

    /** This state with [draft] in place of the draft. */
    public CronEditState withDraft(CronSchedule draft) {
        return new CronEditState(original, draft, saving, busy, calendarBusy);
    }

    /**
     * A copy: a set mask bit keeps the field (1 original, 2 draft, 4 saving, 8 busy, 16 calendarBusy),
     * a clear one takes the given value; the original is always kept. 19 sets saving and busy.
     */
    public static CronEditState copyWithDefaults(CronEditState s, CronSchedule draft, boolean saving, boolean busy,
            boolean calendarBusy, int mask) {
        return new CronEditState(s.original, (mask & 2) != 0 ? s.draft : draft, (mask & 4) != 0 ? s.saving : saving,
                (mask & 8) != 0 ? s.busy : busy, (mask & 16) != 0 ? s.calendarBusy : calendarBusy);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CronEditState)) return false;
        CronEditState that = (CronEditState) other;
        return saving == that.saving && busy == that.busy && calendarBusy == that.calendarBusy
                && Objects.equals(original, that.original) && Objects.equals(draft, that.draft);
    }

    @Override
    public int hashCode() {
        return Objects.hash(original, draft, saving, busy, calendarBusy);
    }
}
