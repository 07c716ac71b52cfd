// Stand-in for androidx.compose.foundation.layout LayoutWeightElement (renamed): the same weight modifier as WeightElement.
package unnamed;

public class ReusableContentFactory3 extends WeightElement {
    public ReusableContentFactory3(float weight, boolean fill) {
        super(weight, fill);
    }
}
