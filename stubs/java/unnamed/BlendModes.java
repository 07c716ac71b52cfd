// Stand-in for Compose's BlendMode companion (renamed): the name of a blend mode for toString.
package unnamed;

public class BlendModes {
    public BlendModes() {}
    public static String name(int p0) { String[] n = {"Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn", "SrcOut", "DstOut", "SrcAtop", "DstAtop", "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken", "Lighten", "ColorDodge", "ColorBurn", "HardLight", "Softlight", "Difference", "Exclusion", "Multiply", "Hue", "Saturation", "Color", "Luminosity"}; return p0 >= 0 && p0 < n.length ? n[p0] : "Unknown"; }
}
