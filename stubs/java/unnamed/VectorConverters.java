// Stand-in for androidx.compose.animation.core VectorConvertersKt (renamed holder): Float.VectorConverter. The stand-in
// keeps one-dimensional vectors as the Float itself.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class VectorConverters {
    private VectorConverters() {
    }

    public static final ValueConverter FLOAT = new ValueConverter((Function1<Object, Object>) v -> v, (Function1<Object, Object>) v -> v);
}
