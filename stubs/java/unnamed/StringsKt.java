// Stand-in for kotlin.text.StringsKt (renamed, R8 member names as called): hands on to the real kotlin.text functions.
package unnamed;

import java.util.List;
import java.util.Locale;

/**
 * Forwards each call to the kotlin.text function of the same role, so several names (trim and k0,
 * startsWith and q, split and W) reach one function. The string-building and hash helpers are
 * written out here: they append parts in argument order, or fold a value as (acc + hash) * factor,
 * with a null value hashing to 0.
 */
public class StringsKt {
    protected StringsKt() {
    }

    // trim family
    public static String trim(String s) {
        return kotlin.text.StringsKt.trim((CharSequence) s).toString();
    }

    public static CharSequence k0(CharSequence s) {
        return kotlin.text.StringsKt.trim(s);
    }

    public static CharSequence m0(CharSequence s) {
        return kotlin.text.StringsKt.trimEnd(s);
    }

    public static String trimStart(String s) {
        return kotlin.text.StringsKt.trimStart((CharSequence) s).toString();
    }

    public static String trimEnd(String s, char... chars) {
        return kotlin.text.StringsKt.trimEnd(s, chars);
    }

    // blank / empty
    public static boolean isBlank(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }

    public static boolean J(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }

    // contains
    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean v(CharSequence s, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean containsString(CharSequence s, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence s, char c) {
        return kotlin.text.StringsKt.contains(s, c, false);
    }

    // starts / ends / equals
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean q(String s, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(s, suffix, ignoreCase);
    }

    public static boolean hasAffix(String s, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(s, suffix, ignoreCase);
    }

    public static boolean regionMatchesAt(int offset, String s, String other, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, offset, other, 0, other.length());
    }

    public static boolean isEqual(String a, String b) {
        return kotlin.text.StringsKt.equals(a, b, false);
    }

    public static int E(CharSequence s, String other, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(s, other, startIndex, ignoreCase);
    }

    // indexOf with a defaults mask: bit 2 start index, bit 4 ignoreCase
    public static int indexOf(CharSequence s, String other, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(s, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int H(CharSequence s, String other, int startIndex, boolean ignoreCase, int mask) {
        return indexOf(s, other, startIndex, ignoreCase, mask);
    }

    /**
     * ORing in 6 sets both default bits, so this search always starts at index 0 and is
     * case-sensitive; for example indexOf("a-b", "-", 0) gives 1.
     */
    public static int indexOf(CharSequence s, String other, int mask) {
        return indexOf(s, other, 0, false, mask | 6);
    }

    public static int indexOf(CharSequence s, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOfChar(CharSequence s, char c, int startIndex, int mask) {
        return indexOf(s, c, startIndex, mask);
    }

    // split (defaults mask: ignoreCase false, no limit)
    public static List<String> split(CharSequence s, char[] delimiters, int mask) {
        // The mask is ignored here: split always runs with ignoreCase false and no limit.
        return kotlin.text.StringsKt.split(s, delimiters, false, 0);
    }

    public static List<String> split$default(CharSequence s, char[] delimiters, int mask) {
        return split(s, delimiters, mask);
    }

    public static List<String> W(CharSequence s, char[] delimiters, int mask) {
        return split(s, delimiters, mask);
    }

    // take / drop / pad
    public static String take(int n, String s) {
        return kotlin.text.StringsKt.take(s, n);
    }

    public static String i0(int n, String s) {
        return kotlin.text.StringsKt.take(s, n);
    }

    public static String drop(int n, String s) {
        return kotlin.text.StringsKt.drop(s, n);
    }

    // prefixes, suffixes, substrings
    public static String removePrefix(String s, String prefix) {
        return kotlin.text.StringsKt.removePrefix(s, prefix);
    }

    public static String R(String s, String prefix) {
        return kotlin.text.StringsKt.removePrefix(s, prefix);
    }

    public static String substringAfterLast(String s, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(s, delimiter, missing);
    }

    public static String c0(String s, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(s, delimiter, missing);
    }

    public static String substringAfterLast(char delimiter, String s) {
        return kotlin.text.StringsKt.substringAfterLast(s, delimiter, s);
    }

    public static String substringAfter(String s, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(s, delimiter, missing);
    }

    public static String substringBefore(String s, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(s, delimiter, missing);
    }

    public static CharSequence replaceRange(CharSequence s, int start, int end, CharSequence replacement) {
        return kotlin.text.StringsKt.replaceRange(s, start, end, replacement);
    }

    public static String replace(String s, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(s, oldValue, newValue, false);
    }

    public static String lowercase(Locale locale, String s, Locale unused) {
        return s.toLowerCase(locale);
    }

    public static Character charAtOrNull(CharSequence s, int index) {
        return kotlin.text.StringsKt.getOrNull(s, index);
    }

    public static char first(CharSequence s) {
        return kotlin.text.StringsKt.first(s);
    }

    public static char firstChar(CharSequence s) {
        return kotlin.text.StringsKt.first(s);
    }

    public static char last(CharSequence s) {
        return kotlin.text.StringsKt.last(s);
    }

    public static char lastChar(CharSequence s) {
        return kotlin.text.StringsKt.last(s);
    }

    // conversions
    public static Boolean toBooleanStrictOrNull(String s) {
        return kotlin.text.StringsKt.toBooleanStrictOrNull(s);
    }

    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    public static void requireNonNegativeLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }

    // string building as data classes' toString and hashCode do it
    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder startBuilder(String a, Object b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static StringBuilder appendAll(StringBuilder sb, Object a, String b, Object c, String d) {
        return sb.append(a).append(b).append(c).append(d);
    }

    public static StringBuilder appendPair(StringBuilder sb, Object a, String b, Object c, String d) {
        return sb.append(a).append(b).append(c).append(d);
    }

    public static String finishBuilder(StringBuilder sb, Object a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String finish(StringBuilder sb, boolean a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static int hashWith(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int combine(float value, int acc, int factor) {
        return (acc + Float.hashCode(value)) * factor;
    }
}
