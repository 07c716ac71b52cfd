// Stand-in for R8's outlined string concatenation (renamed): joins its parts as string templates do.
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String concat3(Object a, Object b, Object c) {
        return concat(a, b, c);
    }
}
