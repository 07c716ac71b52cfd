package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts a composable lambda of three values with the values and changed flags it was called with. */
public final class BlockUpdate implements Function2 {
    private final ComposableLambdaImpl lambda;
    private final Object first;
    private final Object second;
    private final Object third;
    private final int changed;

    public BlockUpdate(ComposableLambdaImpl lambda, Object first, Object second, Object third, int changed) {
        this.lambda = lambda;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        lambda.invokeWithThreeValues(first, second, third, (Composer) composer, Bits.updateChangedFlags(changed) | 1);
        return Unit.INSTANCE;
    }
}
