package unnamed;

/** 7: keyed on the target: the runner reads the target's run state again. */
public final class RunnerEffect implements PairCallback {
    public final SessionRunner runner;

    public RunnerEffect(SessionRunner runner, Object completion, byte kind) {
        this.runner = runner;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        runner.refresh();
        return UnitValue.INSTANCE;
    }
}
