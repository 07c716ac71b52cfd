/*
 * Drawing helpers: one adds a solid-colour border to a modifier chain, one shrinks a packed float
 * size by a delta, and one turns an integer tile mode into its display name.
 */
package unnamed;

public abstract class BrushUtils {
    public static final Config2 withBrush(Config2 modifier, float width, long color, Placeable2 shape) {
        SolidFill brush = new SolidFill(color);
        return modifier.then(new BorderModifierElement(width, brush, shape));
    }

    // The size packs width in the high 32 bits and height in the low 32 bits as float bits.
    public static final long shrinkSize(float delta, long size) {
        // Each side is clamped at zero. For example, a width of 3 shrunk by 5 gives 0, not -2.
        float width = Math.max(0.0f, Float.intBitsToFloat((int) (size >> 32)) - delta);
        float height = Math.max(0.0f, Float.intBitsToFloat((int) (size & 0xffffffffL)) - delta);
        // Masking the height bits with 0xffffffffL stops sign extension of the int from
        // overwriting the width in the high half.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    public static String tileModeName(int tileMode) {
        return tileMode == 0 ? "Clamp" : tileMode == 1 ? "Repeated" : tileMode == 2 ? "Mirror" : tileMode == 3 ? "Decal" : "Unknown";
    }
}
