// Stand-in for androidx.compose.foundation.layout LayoutWeightElement: a row/column child's weight and fill.
package unnamed;

public class WeightModifier extends SizeNode.Element {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        if (!(weight > 0.0f)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightModifier && ((WeightModifier) other).weight == weight
                && ((WeightModifier) other).fill == fill;
    }

    @Override
    public int hashCode() {
        // Here fill adds 1 or 0, where Compose's element uses Boolean's hash, 1231 or 1237.
        return Float.hashCode(weight) * 31 + (fill ? 1 : 0);
    }
}
