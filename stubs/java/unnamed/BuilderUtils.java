// Stand-in for Kotlin string-template helpers (R8-outlined, renamed).
package unnamed;

public abstract class BuilderUtils {
    public static void append(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
