// Stand-in for kotlin.LazyKt.lazy(mode, initializer) (renamed): a lazy computed once on first read; every mode gets
// the synchronized Lazy, which also satisfies PUBLICATION and NONE.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyRef create(LazyMode mode, Function0 initializer) {
        return new LazyRef(initializer);
    }
}
