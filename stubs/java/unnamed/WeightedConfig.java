// Stand-in for androidx.compose.foundation.layout LayoutWeightElement (renamed): another name of Modifier.weight(weight, fill), see WeightModifier.
package unnamed;

public class WeightedConfig extends WeightModifier {
    public WeightedConfig(float weight, boolean fill) {
        super(weight, fill);
    }
}
