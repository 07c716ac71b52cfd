// Stand-in for the toString()/hashCode() helpers R8 outlines from Kotlin data classes (renamed).
package unnamed;

/**
 * Appends its arguments to a StringBuilder in argument order, or folds one value into a running
 * hash as (accumulator + value's hash) * factor, where a null list hashes to 0. The hash helpers
 * differ in argument order: hashInt and hashFloat take the value first, while combine and
 * combineBoolean take it last.
 */
public class StringBuilders {
    public StringBuilders() {}
    public static StringBuilder appendAll(StringBuilder p0, String p1, String p2, String p3, String p4) { return p0.append(p1).append(p2).append(p3).append(p4); }
    public static String appendAllToString(StringBuilder p0, String p1, String p2, String p3, String p4) { return p0.append(p1).append(p2).append(p3).append(p4).toString(); }
    public static StringBuilder appendFields(StringBuilder p0, String p1, String p2, String p3, String p4) { return p0.append(p1).append(p2).append(p3).append(p4); }
    public static StringBuilder appendPair(StringBuilder p0, float p1, String p2, float p3, String p4) { return p0.append(p1).append(p2).append(p3).append(p4); }
    public static String appendWithSuffix(StringBuilder p0, int p1, char p2) { return p0.append(p1).append(p2).toString(); }
    public static int combine(int p0, int p1, java.util.List p2) { return (p0 + (p2 == null ? 0 : p2.hashCode())) * p1; }
    public static int combineBoolean(int p0, int p1, boolean p2) { return (p0 + Boolean.hashCode(p2)) * p1; }
    public static String concat(String p0, String p1, String p2) { return String.valueOf(p0) + String.valueOf(p1) + String.valueOf(p2); }
    public static int hashCombine(int p0, int p1, int p2) { return (p1 + Integer.hashCode(p0)) * p2; }
    public static int hashFloat(float p0, int p1, int p2) { return (p1 + Float.hashCode(p0)) * p2; }
    public static int hashInt(int p0, int p1, int p2) { return (p1 + Integer.hashCode(p0)) * p2; }
    public static int hashList(int p0, int p1, java.util.List p2) { return (p0 + (p2 == null ? 0 : p2.hashCode())) * p1; }
    public static int mixBoolean(int p0, int p1, boolean p2) { return (p0 + Boolean.hashCode(p2)) * p1; }
    public static int mixFloat(float p0, int p1, int p2) { return (p1 + Float.hashCode(p0)) * p2; }
    public static StringBuilder newBuilder(String p0, int p1, String p2, int p3, String p4) { return new StringBuilder(p0).append(p1).append(p2).append(p3).append(p4); }
    public static StringBuilder start(String p0, float p1, String p2, float p3, String p4) { return new StringBuilder(p0).append(p1).append(p2).append(p3).append(p4); }
    public static String concat(Object... parts) { StringBuilder sb = new StringBuilder(); for (Object o : parts) sb.append(o); return sb.toString(); }
}
