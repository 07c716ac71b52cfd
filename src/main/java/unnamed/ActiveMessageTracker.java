package unnamed;

/**
 * The transcript message whose actions are open, by key (null: none). While one is open the
 * others' actions are disabled; it is handed down through ActiveMessageLocals.
 */
public final class ActiveMessageTracker {
    public final ValueState activeId = StateFlowFactory.mutableStateOf(null);
}
