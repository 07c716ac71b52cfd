package unnamed;

/**
 * A tap that opens or closes a details section (kind 7: flips expanded), or a tap on a tool call's row
 * (kind 0, ToolCallsKt.renderToolCalls): hands the call's item to onToggle.
 */
public final class ToggleAction implements ActionCallback {
    private final ValueState expanded;
    private final Callback3 onToggle;
    private final ToolActivityDetail activity;
    private final byte kind;

    public ToggleAction(ValueState expanded, byte kind) {
        this.expanded = expanded;
        this.onToggle = null;
        this.activity = null;
        this.kind = kind;
    }

    public ToggleAction(Callback3 onToggle, ToolActivityDetail activity, byte kind) {
        this.expanded = null;
        this.onToggle = onToggle;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 0) {
            onToggle.invoke(activity);
            return kotlin.Unit.INSTANCE;
        }
        expanded.setValue(!(Boolean) expanded.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
