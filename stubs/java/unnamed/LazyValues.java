// Stand-in for kotlin.LazyKt.lazy(mode, initializer) (renamed holder) where the code keeps the lazy as a LazyValue:
// computed once, on first read, from the initializer.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValues {
    private LazyValues() {
    }

    public static LazyValue create(LazyMode mode, Function0 initializer) {
        return new LazyValue(initializer::invoke);
    }
}
