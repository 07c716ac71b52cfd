package unnamed;

import java.util.Locale;

/**
 * Text shortening for the UI: the initial of a name (its first character, upper-cased; null for an
 * empty string) and a text cut to at most a given number of characters.
 */
public final class Truncator {
    private Truncator() {
    }

    public static String initialOf(String word) {
        if (word == null || word.isEmpty()) {
            return null;
        }
        int end = word.offsetByCodePoints(0, 1);
        return word.substring(0, end).toUpperCase(Locale.getDefault());
    }

    public static String truncate(String word) {
        return initialOf(word);
    }

    public static String truncate(int maxLength, String text) {
        return text.length() <= maxLength ? text : text.substring(0, maxLength);
    }

    public static String b(int maxLength, String text) {
        return truncate(maxLength, text);
    }
}
