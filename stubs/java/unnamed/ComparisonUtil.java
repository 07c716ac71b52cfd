// Stand-in for kotlin.jvm.internal.Intrinsics (renamed): the same checks as Objects2, and the lerp and prefix test its callers use.
package unnamed;

public class ComparisonUtil extends Objects2 {
    public static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
