package unnamed;

/**
 * A field of the automation editor changed (kinds: 0 enabled, 1 delete after run, 2 name,
 * 3 description, 4 schedule, 5 session target, 6 payload): the editor state with that field of
 * the draft set goes to the editor's change callback.
 */
public final class FieldCallback implements Callback3 {
    private final Callback3 onChange;
    private final CronEditState details;
    private final CronSchedule state;
    private final byte kind;

    public FieldCallback(Callback3 onChange, CronEditState details, CronSchedule state, byte kind) {
        this.onChange = onChange;
        this.details = details;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        onChange.invoke(details.withDraft(state.with(kind, value)));
        return UnitValue.INSTANCE;
    }
}
