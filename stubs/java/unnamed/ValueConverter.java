// Stand-in for androidx.compose.animation.core.TwoWayConverter (renamed): a value's conversion to an animation vector and back.
package unnamed;

import kotlin.jvm.functions.Function1;

public class ValueConverter {
    public final Function1 convertToVector;
    public final Function1 convertFromVector;

    public ValueConverter(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }

    public Function1 getConvertToVector() {
        return convertToVector;
    }

    public Function1 getConvertFromVector() {
        return convertFromVector;
    }
}
