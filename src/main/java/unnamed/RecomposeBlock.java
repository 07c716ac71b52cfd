package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts a composable lambda of one value (kind 5) with the value and changed flags it was called with. */
public final class RecomposeBlock implements Function2 {
    private final byte kind;
    private final int changed;
    private final ComposableLambdaImpl lambda;
    private final Object value;

    public RecomposeBlock(byte kind, int changed, ComposableLambdaImpl lambda, Object value) {
        this.kind = kind;
        this.changed = changed;
        this.lambda = lambda;
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind != 5) {
            throw new IllegalStateException("no restart of kind " + kind);
        }
        lambda.invokeWithValue(value, (Composer) composer, Bits.updateChangedFlags(changed) | 1);
        return Unit.INSTANCE;
    }
}
