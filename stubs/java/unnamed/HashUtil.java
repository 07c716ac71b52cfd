// Stand-in for Kotlin data-class and string-template helpers (R8-outlined, renamed) and a few Compose node helpers.
package unnamed;

/**
 * The hash helpers fold one more field into a running data-class hash: (h + hash of x) * m, with
 * the field first or last as the call gives it. The string helpers glue literal parts and values
 * the way a string template does.
 */
public abstract class HashUtil {

    public static int accumulate(int x, int h, int m) {
        return (h + x) * m;
    }

    public static int addIntHash(int x, int h, int m) {
        return (h + x) * m;
    }

    public static int b(int x, int h, int m) {
        return (h + x) * m;
    }

    public static int hashInt(int x, int h, int m) {
        return (h + x) * m;
    }

    public static int mix(float x, int h, int m) {
        return (h + Float.hashCode(x)) * m;
    }

    public static int mix(int x, int h, int m) {
        return (h + x) * m;
    }

    public static int mixInt(int x, int h, int m) {
        return (h + x) * m;
    }

    public static int addBooleanHash(int h, int m, boolean x) {
        return (h + Boolean.hashCode(x)) * m;
    }

    public static int addHashCode(int h, int m, Object x) {
        return (h + java.util.Objects.hashCode(x)) * m;
    }

    public static int c(int h, int m, Object x) {
        return (h + java.util.Objects.hashCode(x)) * m;
    }

    public static int combineBoolean(int h, int m, boolean x) {
        return (h + Boolean.hashCode(x)) * m;
    }

    public static int combineList(int h, int m, Object x) {
        return (h + java.util.Objects.hashCode(x)) * m;
    }

    public static int hashBoolean(int h, int m, boolean x) {
        return (h + Boolean.hashCode(x)) * m;
    }

    public static int hashList(int h, int m, Object x) {
        return (h + java.util.Objects.hashCode(x)) * m;
    }

    public static int hashWith(int h, int m, Object x) {
        return (h + java.util.Objects.hashCode(x)) * m;
    }

    public static int mixBoolean(int h, int m, boolean x) {
        return (h + Boolean.hashCode(x)) * m;
    }

    public static int mixList(int h, int m, Object x) {
        return (h + java.util.Objects.hashCode(x)) * m;
    }

    public static int combine(int h, int m, Object x) {
        return (h + java.util.Objects.hashCode(x)) * m;
    }

    public static int combine(int h, int m, boolean x) {
        return (h + Boolean.hashCode(x)) * m;
    }

    public static int combine(int h, int m, long x) {
        return (h + Long.hashCode(x)) * m;
    }

    public static int combine(Object x, int h, int m) {
        return (h + java.util.Objects.hashCode(x)) * m;
    }

    public static int hash(int h, int m, boolean x) {
        return (h + Boolean.hashCode(x)) * m;
    }

    public static int hash(float x, int h, int m) {
        return (h + Float.hashCode(x)) * m;
    }

    public static int mixObject(int h, int m, Object x) {
        return (h + java.util.Objects.hashCode(x)) * m;
    }

    public static int mixObject(Object x, int h, int m) {
        return (h + java.util.Objects.hashCode(x)) * m;
    }

    public static void append(StringBuilder sb, Object a, String s1, Object b, String s2) {
        sb.append(a).append(s1).append(b).append(s2);
    }

    public static void appendFields(StringBuilder sb, Object a, String s1, Object b, String s2) {
        sb.append(a).append(s1).append(b).append(s2);
    }

    public static void appendPair(StringBuilder sb, Object a, String s1, Object b, String s2) {
        sb.append(a).append(s1).append(b).append(s2);
    }

    /** Appends the four parts in order. */
    public static void appendParts(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static void appendStrings(StringBuilder sb, Object a, String s1, Object b, String s2) {
        sb.append(a).append(s1).append(b).append(s2);
    }

    public static void appendPair(Object a, Object b, String s1, String s2, StringBuilder sb) {
        sb.append(s1).append(a).append(s2).append(b);
    }

    public static void appendInts(Object a, Object b, String s1, String s2, StringBuilder sb) {
        sb.append(s1).append(a).append(s2).append(b);
    }

    public static String appendAndBuild(Object sb, Object x, String s) {
        return String.valueOf(sb) + x + s;
    }

    public static String finishWith(Object sb, Object x, String s) {
        return String.valueOf(sb) + x + s;
    }

    public static String finishPair(Object sb, Object a, String s1, Object b, String s2) {
        return String.valueOf(sb) + a + s1 + b + s2;
    }

    public static String finishParts(Object sb, Object a, String s1, Object b, String s2) {
        return String.valueOf(sb) + a + s1 + b + s2;
    }

    public static String concat(String s1, Object a, String s2) {
        return s1 + a + s2;
    }

    public static String l(String s1, Object a, String s2) {
        return s1 + a + s2;
    }

    public static String join(String s1, Object a, String s2) {
        return s1 + a + s2;
    }

    public static String join(Object a, String s, Object b) {
        return String.valueOf(a) + s + b;
    }

    public static String concat(String s, Object a) {
        return s + a;
    }

    public static StringBuilder builderWithInt(String prefix, String middle, Object value) {
        return new StringBuilder(prefix).append(value).append(middle);
    }

    /** The string trimmed of white space (the string is passed twice). */
    public static String orDefault(String s, String same) {
        return kotlin.text.StringsKt.trim((CharSequence) same).toString();
    }

    public static String normalize(String s, String same) {
        return kotlin.text.StringsKt.trim((CharSequence) same).toString();
    }
}
