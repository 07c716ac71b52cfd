// Stand-in for the androidx.compose.ui/foundation modifier elements whose effect is only drawing, clipping, layers,
// offsets or layout (clip, background, graphicsLayer, drawBehind, offset, layout ...): the element keeps its kind and
// values, so that they can be read back; the stand-in does not draw or measure.
package unnamed;

import java.util.Arrays;

public final class ValueElement extends SizeNode.Element {
    public final String kind;
    public final Object[] values;

    public ValueElement(String kind, Object... values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueElement && kind.equals(((ValueElement) other).kind)
                && Arrays.equals(values, ((ValueElement) other).values);
    }

    @Override
    public int hashCode() {
        return kind.hashCode() * 31 + Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return kind + Arrays.toString(values);
    }
}
