// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class StringBuilders {
    public StringBuilders() {}
    public static <R> R appendAll(StringBuilder p0, String p1, String p2, String p3, String p4) { return null; }
    public static <R> R appendAllToString(StringBuilder p0, String p1, String p2, String p3, String p4) { return null; }
    public static <R> R appendFields(StringBuilder p0, String p1, String p2, String p3, String p4) { return null; }
    public static <R> R appendPair(StringBuilder p0, String p1, String p2, String p3, String p4) { return null; }
    public static <R> R appendPair(StringBuilder p0, float p1, String p2, float p3, String p4) { return null; }
    public static <R> R appendWithSuffix(StringBuilder p0, int p1, char p2) { return null; }
    public static <R> R combine(int p0, int p1, java.util.List p2) { return null; }
    public static <R> R combineBoolean(int p0, int p1, boolean p2) { return null; }
    public static String concat(String p0, String p1, String p2) { return String.valueOf(p0) + String.valueOf(p1) + String.valueOf(p2); }
    public static int hashCombine(int p0, int p1, int p2) { return (p1 + Integer.hashCode(p0)) * p2; }
    public static int hashFloat(float p0, int p1, int p2) { return (p1 + Float.hashCode(p0)) * p2; }
    public static int hashInt(int p0, int p1, int p2) { return (p1 + Integer.hashCode(p0)) * p2; }
    public static int hashList(int p0, int p1, java.util.List p2) { return 0; }
    public static int hashObject(int p0, int p1, java.util.List p2) { return 0; }
    public static <R> R mixBoolean(int p0, int p1, boolean p2) { return null; }
    public static int mixFloat(float p0, int p1, int p2) { return (p1 + Float.hashCode(p0)) * p2; }
    public static StringBuilder newBuilder(String p0, int p1, String p2, int p3, String p4) { return null; }
    public static StringBuilder start(String p0, float p1, String p2, float p3, String p4) { return null; }
    public static String concat(Object... parts) { StringBuilder sb = new StringBuilder(); for (Object o : parts) sb.append(o); return sb.toString(); }
}
