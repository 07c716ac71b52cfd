// Stand-in for androidx.compose.material3 Text (renamed holder; R8 forms; also kotlin.text's string helpers): each form emits the text
// through MaterialText. Arguments: text, modifier, then the style values, the composer and the change/default masks.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Texts extends Emitter2 {
    private Texts() {
    }

    public static CharSequence trim(CharSequence s) {
        return kotlin.text.StringsKt.trim(s);
    }

    public static CharSequence trimStart(CharSequence s) {
        return kotlin.text.StringsKt.trimStart(s);
    }

    public static CharSequence trimEnd(CharSequence s) {
        return kotlin.text.StringsKt.trimEnd(s);
    }

    public static String trimStartChar(String s, char c) {
        return kotlin.text.StringsKt.trimStart(s, new char[] {c});
    }

    public static boolean isBlank(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence s, char c) {
        return kotlin.text.StringsKt.contains(s, c, false);
    }

    /** The string without its first n characters. */
    public static String drop(int n, String s) {
        return kotlin.text.StringsKt.drop(s, n);
    }

    public static String removePrefix(String s, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(s, prefix);
    }

    public static String removeSuffix(String s, CharSequence suffix) {
        return kotlin.text.StringsKt.removeSuffix(s, suffix);
    }

    public static Character firstOrNull(CharSequence s) {
        return kotlin.text.StringsKt.firstOrNull(s);
    }

    public static Character getOrNull(CharSequence s, int index) {
        return kotlin.text.StringsKt.getOrNull(s, index);
    }

    public static char last(CharSequence s) {
        return kotlin.text.StringsKt.last(s);
    }

    /** split(delimiters) with the default flags; with no delimiter given, the line breaks split (lines()). */
    public static List<String> lines(CharSequence s, char[] delimiters, int defaults) {
        if (delimiters == null || delimiters.length == 0) {
            return kotlin.text.StringsKt.lines(s);
        }
        return new ArrayList<>(kotlin.text.StringsKt.split(s, delimiters, false, 0));
    }
}
