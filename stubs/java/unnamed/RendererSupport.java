// Stand-in for Media3 RendererCapabilities (renamed): reads the format-support bits of a renderer's answer.
package unnamed;

public final class RendererSupport {
    private RendererSupport() {}

    /** Bits 0-2 hold the support level: 4 handled, 3 exceeds capabilities (accepted only when allowed). */
    public static boolean isSupported(int formatSupport, boolean allowExceedsCapabilities) {
        int level = formatSupport & 7;
        return level == 4 || (allowExceedsCapabilities && level == 3);
    }
}
