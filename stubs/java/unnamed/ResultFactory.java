// Stand-in for the toString() builder tail R8 outlines (renamed): appends an int and a suffix and renders the builder.
package unnamed;

public final class ResultFactory {
    private ResultFactory() {
    }

    public static String finish(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finish(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
