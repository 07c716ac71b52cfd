// Stand-in for R8's outlined string-building helpers (renamed): each appends its parts in template order.
package unnamed;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static String join(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /** prefix, value, suffix: withPrefix(days, "left ", " d ") gives "left 3 d ". */
    public static String withPrefix(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** start, value, suffix: the value and its suffix after an already built start. */
    public static String withSuffix(Object value, String suffix, String start) {
        return start + value + suffix;
    }

    /** Appends a, first, b, second to builder. */
    public static void appendTwo(int a, int b, String first, String second, StringBuilder builder) {
        builder.append(a).append(first).append(b).append(second);
    }

    public static String finish(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendIntAndBuild(StringBuilder builder, int value, String end) {
        return finish(builder, value, end);
    }

    public static String appendAndBuild(StringBuilder builder, String a, String separator, String b) {
        return builder.append(a).append(separator).append(b).toString();
    }
}
