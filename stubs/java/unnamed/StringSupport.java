// Stand-in for R8-outlined Kotlin data-class helpers (renamed): hashCode steps and toString builders.
package unnamed;

public final class StringSupport {
    private StringSupport() {
    }

    /** One hashCode step: (acc + value's hash) * factor. */
    public static int hashStep(int acc, int factor, String value) {
        return (acc + value.hashCode()) * factor;
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    public static String closeWith(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
