// Stand-in for kotlin.text StringsKt.toLongOrNull(String, radix) (renamed): hands on to the real one.
package unnamed;

public final class NumberParsing {
    private NumberParsing() {
    }

    public static Long parseLongOrNull(int radix, String text) {
        return kotlin.text.StringsKt.toLongOrNull(text, radix);
    }
}
