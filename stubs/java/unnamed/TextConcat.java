// Stand-in for kotlin's string-template concatenation helper (renamed): joins the parts in order.
package unnamed;

public final class TextConcat {
    private TextConcat() {
    }

    public static String join(Object... parts) {
        return StringConcat.concat(parts);
    }
}
