// Stand-in for androidx.core.util.ObjectsCompat (renamed into this package): null-safe equality.
package unnamed;

public final class ObjectsCompat {
    private ObjectsCompat() {
    }

    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
