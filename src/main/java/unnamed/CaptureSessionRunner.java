/*
 * Captures a fixed set of capture-session arguments and, when invoked with a Composer and an int,
 * forwards all of them to CaptureSessionLauncher.launch. The int argument is unboxed but not
 * otherwise used, and the call always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CaptureSessionRunner
implements Function2 {
    public final ActionCallback scope;
    public final ComposableLambdaImpl graph;
    public final Config2 config;
    public final Function2 onStart;
    public final Function2 onComplete;
    public final Function2 onFailure;
    public final Placeable2 clock;
    public final long timeoutMs;
    public final long delayMs;
    public final long startNanos;
    public final long endNanos;
    public final CaptureOptions options;
    public final int flags;
    public final int retries;

    public CaptureSessionRunner(ActionCallback actionCallback, ComposableLambdaImpl composableLambdaImpl, Config2 config2, Function2 onStart, Function2 onComplete, Function2 onFailure, Placeable2 placeable2, long l, long l2, long l3, long l4, CaptureOptions captureOptions, int n, int n2) {
        this.scope = actionCallback;
        this.graph = composableLambdaImpl;
        this.config = config2;
        this.onStart = onStart;
        this.onComplete = onComplete;
        this.onFailure = onFailure;
        this.clock = placeable2;
        this.timeoutMs = l;
        this.delayMs = l2;
        this.startNanos = l3;
        this.endNanos = l4;
        this.options = captureOptions;
        this.flags = n;
        this.retries = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // The low bit is always set before conversion; for example flags 6 becomes 7, and flags 7
        // stays 7.
        int n = Bits.toBits(this.flags | 0x1);
        // Retries is converted without any bits added.
        int n2 = Bits.toBits(this.retries);
        CaptureSessionLauncher.launch(this.scope, this.graph, this.config, this.onStart, this.onComplete, this.onFailure, this.clock, this.timeoutMs, this.delayMs, this.startNanos, this.endNanos, this.options, composer, n, n2);
        return Unit.INSTANCE;
    }
}
