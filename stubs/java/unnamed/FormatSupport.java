// Stand-in for R8-outlined Kotlin data-class helpers (renamed): hashCode steps and toString builders.
package unnamed;

public final class FormatSupport {
    private FormatSupport() {
    }

    /** One hashCode step for a boolean: (acc + Boolean.hashCode(value)) * factor. */
    public static int hashStep(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static void appendPair(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }
}
