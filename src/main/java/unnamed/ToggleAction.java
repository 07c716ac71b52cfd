package unnamed;

/** Opens or closes a details section on a tap of its header. */
public final class ToggleAction implements Producer {
    private final ValueState expanded;

    public ToggleAction(ValueState expanded, byte kind) {
        this.expanded = expanded;
    }

    @Override
    public Object a() {
        expanded.setValue(!(Boolean) expanded.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
