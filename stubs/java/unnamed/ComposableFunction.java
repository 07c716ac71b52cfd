// Stand-in for a composable lambda type (renamed kotlin.jvm.functions.Function3): a composable taking one argument, the composer and the changed flags.
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The code implements it under the names invoke, e and render; each of them, not overridden,
 * calls the next, so any one of them is enough.
 */
public interface ComposableFunction extends Function3 {
    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return e(p1, p2, p3);
    }

    default Object e(Object p1, Object p2, Object p3) {
        return render(p1, p2, p3);
    }

    default Object render(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    /** Some callers run a composable of the composer and the changed flags through this type; only such lambdas take two arguments. */
    default Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("not a composable of the composer and the changed flags");
    }
}
