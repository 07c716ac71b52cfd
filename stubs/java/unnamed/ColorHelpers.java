// Stand-in for AndroidX ColorUtils.setAlphaComponent (renamed): an ARGB int with a new alpha.
package unnamed;

public class ColorHelpers {
    public ColorHelpers() {}
    public static int withAlpha(int p0, int p1) { if (p1 < 0 || p1 > 255) { throw new IllegalArgumentException("alpha must be between 0 and 255."); } return (p0 & 0x00ffffff) | (p1 << 24); }
}
