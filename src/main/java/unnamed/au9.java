/*
 * Static helpers: a shift helper, wrapping a callback as a modifier element, a remembered
 * ComposableLambdaX per slot, and writers into the argument array of the newest entry in an ox5.
 */
package unnamed;

import java.util.ArrayList;

public abstract class au9 {
    /**
     * Shifts n left by (n2 % 10) * 3 + 1. For n = 1 and n2 = 2 the shift is 7, giving 128; n2 = 12
     * gives the same result as 2.
     */
    public static final int a(final int n, final int n2) {
        return n << n2 % 10 * 3 + 1;
    }

    public static v85 b(v85 modifier, final hc5 callback) {
        modifier = modifier.d(new vw3(callback));
        return modifier;
    }

    /**
     * Keeps one ComposableLambdaX per slot. When block differs it is swapped in, and if d is set every recorded
     * scope goes to its owner's g with null and is then forgotten.
     */
    public static final ComposableLambdaX c(final int key, final db3 block, ComposerScope composer) {
        // cx1.a marks an empty slot, so the lambda is created only on first composition and p0
        // stores it for later calls.
        Object remembered = composer.S();
        if (remembered == cx1.a) {
            remembered = new ComposableLambdaX(key, true, block);
            composer.p0(remembered);
        }
        final ComposableLambdaX lambda = (ComposableLambdaX) remembered;
        if (!lambda.h.equals(block)) {
            lambda.h = block;
            if (lambda.d) {
                final RecomposeScopeImpl scope = lambda.n;
                if (scope != null) {
                    final an6 owner = scope.a;
                    if (owner != null) {
                        owner.g(scope, null);
                    }
                    lambda.n = null;
                }
                final ArrayList scopes = lambda.r;
                if (scopes != null) {
                    for (int i = 0, size = scopes.size(); i < size; ++i) {
                        final RecomposeScopeImpl item = (RecomposeScopeImpl) scopes.get(i);
                        final an6 itemOwner = item.a;
                        if (itemOwner != null) {
                            itemOwner.g(item, null);
                        }
                    }
                    scopes.clear();
                }
            }
        }
        return lambda;
    }

    /**
     * base = f - a[b - 1].b is where the newest entry's arguments start in e; with f = 10 and that
     * entry's b = 3, d writes index 9 for n = 2. b must be at least 1.
     */
    public static final void d(final ox5 operations, final int n, final Object o) {
        operations.e[operations.f - operations.a[operations.b - 1].b + n] = o;
    }

    public static final void e(final ox5 operations, final int n, final Object o, final int n2, final Object o2) {
        final Object[] array = operations.e;
        final int base = operations.f - operations.a[operations.b - 1].b;
        array[n + base] = o;
        array[base + n2] = o2;
    }

    /**
     * Fills the first three argument slots, starting at base.
     */
    public static final void f(final ox5 operations, final Object o, final Object o2, final Object o3) {
        final Object[] array = operations.e;
        final int base = operations.f - operations.a[operations.b - 1].b;
        array[base] = o;
        array[base + 1] = o2;
        array[base + 2] = o3;
    }
}
