// Stand-in for Kotlin data-class hash helpers (R8-outlined, renamed): see HashUtils.
package unnamed;

public abstract class ObjectHashing {
    public static int hashWithObject(int h, int m, Object x) {
        return (h + java.util.Objects.hashCode(x)) * m;
    }
}
