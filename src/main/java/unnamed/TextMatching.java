package unnamed;

import java.util.Collections;
import java.util.Locale;
import java.util.Set;

/** The text rules of wake word matching. */
public final class TextMatching {
    /** Words that may stand before a wake word (lower case). */
    public static final Set<String> ignoredWords = Collections.emptySet();

    private TextMatching() {
    }

    /**
     * Lower-cases letters and digits and turns every run of other characters into one space
     * (none at either end), keeping where each character came from.
     */
    public static NormalizedText normalize(String original) {
        StringBuilder text = new StringBuilder(original.length());
        int[] starts = new int[original.length() * 3 + 1];
        int[] ends = new int[starts.length];
        int i = 0;
        while (i < original.length()) {
            int codePoint = original.codePointAt(i);
            int next = i + Character.charCount(codePoint);
            String piece;
            if (Character.isLetterOrDigit(codePoint)) {
                piece = new String(Character.toChars(codePoint)).toLowerCase(Locale.ROOT);
            } else {
                piece = text.length() == 0 || text.charAt(text.length() - 1) == ' ' ? "" : " ";
            }
            for (int k = 0; k < piece.length(); k++) {
                starts[text.length()] = i;
                ends[text.length()] = next;
                text.append(piece.charAt(k));
            }
            i = next;
        }
        int length = text.length();
        if (length > 0 && text.charAt(length - 1) == ' ') {
            length--;
        }
        return new NormalizedText(text.substring(0, length), java.util.Arrays.copyOf(starts, length), java.util.Arrays.copyOf(ends, length));
    }

    /** True for scripts written without spaces between words, where a match needs no word boundary. */
    public static boolean isBoundaryFree(int codePoint) {
        switch (Character.UnicodeScript.of(codePoint)) {
            case HAN:
            case HIRAGANA:
            case KATAKANA:
            case THAI:
            case LAO:
            case KHMER:
            case MYANMAR:
                return true;
            default:
                return false;
        }
    }
}
