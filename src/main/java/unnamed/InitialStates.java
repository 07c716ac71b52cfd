package unnamed;

/** The bubble's expanded flag as first remembered: collapsed. */
public final class InitialStates implements ma3 {
    @Override
    public Object invoke() {
        return StateFlowFactory.mutableStateOf(Boolean.FALSE);
    }
}
