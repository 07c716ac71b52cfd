// Stand-in for kotlin's string-template concatenation helper (renamed): joins the parts in order.
package unnamed;

public final class TextConcat {
    private TextConcat() {
    }

    public static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
