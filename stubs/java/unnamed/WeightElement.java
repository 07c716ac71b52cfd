// Stand-in for androidx.compose.foundation.layout LayoutWeightElement (renamed alias of WeightModifier).
package unnamed;

public class WeightElement extends WeightModifier {
    public WeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
