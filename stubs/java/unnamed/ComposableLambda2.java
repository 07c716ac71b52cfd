// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (renamed; ComposableSlot, ComposableBlock, ComposableLambdaX and ComposableLambdaX are the same lambda, which implements the lambda interfaces ComposableLambda, ComposableBody and db3): a composable lambda that runs its block in a group of its own.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;

/**
 * Wraps a composable block (a function of its parameters, the composer and the changed flags).
 * Each invoke opens a restart group under key and runs the block there. The remembering
 * factories put a new block in on every pass, so the lambda always runs the newest captures.
 */
public class ComposableLambda2 implements ComposableLambda, ComposableBody, db3, SuspendFunction2, Function2, Function4, Function5, Function6, Function7, ObservableSource {
    public final int key;
    public Object h;
    /** R8 names: d = tracked, n = the last scope, r = further scopes. */
    public boolean d;

    public ComposableLambda2(int key, boolean tracked, Object block) {
        this.key = key;
        this.d = tracked;
        this.h = block;
    }

    /** Puts in a new block. */
    public final void update(Object block) {
        this.h = block;
    }

    /** The lambda remembered at this point of the composition, with block put in. */
    static ComposableLambdaX remember(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof ComposableLambdaX)) {
            remembered = new ComposableLambdaX(key, true, block);
            composer.updateRememberedValue(remembered);
        }
        ComposableLambdaX lambda = (ComposableLambdaX) remembered;
        lambda.update(block);
        return lambda;
    }

    private Object run(Object[] args, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        composer.startRestartGroup(key);
        Object b = this.h;
        Object result;
        switch (args.length) {
            case 0:
                result = ((Function2) b).invoke(composer, changed);
                break;
            case 1:
                // A scope handed to a block without one (a Surface's content) is left out.
                result = b instanceof Function3 ? ((Function3) b).invoke(args[0], composer, changed)
                        : ((Function2) b).invoke(composer, changed);
                break;
            case 2:
                result = ((Function4) b).invoke(args[0], args[1], composer, changed);
                break;
            case 3:
                result = ((Function5) b).invoke(args[0], args[1], args[2], composer, changed);
                break;
            case 4:
                result = ((Function6) b).invoke(args[0], args[1], args[2], args[3], composer, changed);
                break;
            default:
                result = ((Function7) b).invoke(args[0], args[1], args[2], args[3], args[4], composer, changed);
                break;
        }
        composer.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return run(new Object[0], composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return run(new Object[] {p1}, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return run(new Object[] {p1, p2}, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return run(new Object[] {p1, p2, p3}, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object composer, Object changed) {
        return run(new Object[] {p1, p2, p3, p4}, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object composer, Object changed) {
        return run(new Object[] {p1, p2, p3, p4, p5}, composer, changed);
    }

    // R8 names of the invokes.
    public Object l(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object e(Object p1, Object composer, Object changed) {
        return invoke(p1, composer, changed);
    }
}
