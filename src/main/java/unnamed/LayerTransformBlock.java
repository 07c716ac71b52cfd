/*
 * Applies one of three effects chosen by the byte mode, using the two floats fixed at
 * construction. Mode 0 fades a node and scales it about its centre, and mode 1 shifts a node
 * vertically. Any other mode rounds both values to ints and packs them into a PackedIntPair.
 */
package unnamed;

import kotlin.Unit;

public final class LayerTransformBlock implements Callback3 {
    public final byte mode;
    public final float progress;
    public final float distance;

    public LayerTransformBlock(float f, float f2, byte b) {
        this.mode = b;
        this.progress = f;
        this.distance = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        float f = this.distance;
        float f2 = this.progress;
        switch (b) {
            case 0:
                Node node = (Node) obj;
                node.getClass();
                // Opacity ramps linearly as progress goes from 0.3 to 0.7 and is clamped outside
                // that range. For example, progress 0.5 gives (0.5 - 0.3) / 0.4 = 0.5.
                node.setOpacity(MathUtils.clamp((f2 - 0.3f) / 0.4f, 0.0f, 1.0f));
                node.setScaleX(f);
                node.setScaleY(f);
                node.setTransformOrigin(Interpolation.origin(0.5f, 0.5f));
                return unit;
            case 1:
                Node node2 = (Node) obj;
                node2.getClass();
                node2.setTranslationY(f2 + f);
                return unit;
            default:
                ((DensityUnits) obj).getClass();
                // Packs both rounded values into one long: progress in the high half, distance in the low half
                return new PackedIntPair(((long) NumericUtils.roundToInt(f2) << 32) | (NumericUtils.roundToInt(f) & 4294967295L));
        }
    }
}
