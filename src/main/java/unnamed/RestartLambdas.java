package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts one of ToolbarSection.renderSection (by kind) with the arguments it was called with: the restart lambda of its scope. */
public final class RestartLambdas implements Function2 {
    private final Object[] a;
    private final byte kind;

    public RestartLambdas(Object a0, Object a1, byte kind) {
        this.a = new Object[] {a0, a1};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        switch (this.kind) {
            case 14:
                ToolbarSection.renderSection((ComposableLambda2) a[0], (UiComposer) composer, Bits.updateChangedFlags((int) a[1] | 1));
                break;
            default:
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
