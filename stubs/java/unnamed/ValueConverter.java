// Stand-in for androidx.compose.animation.core.TwoWayConverter (renamed): a value's conversion to an animation vector and back.
package unnamed;

import kotlin.jvm.functions.Function1;

public class ValueConverter {
    public ValueConverter(Function1 convertToVector, Function1 convertFromVector) {
    }
}
