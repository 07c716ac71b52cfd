// Stand-in for the registration chain helpers under another name (renamed): see CanvasRestore.
package unnamed;

public class TypeChains extends CanvasRestore {
    public static Object chain(Class<?> p0, Object p1) { return p1; }
    public static Object seal(Object p0) { return p0; }
    public static RuntimeException failure(Object p0) { return new IllegalStateException(String.valueOf(p0)); }
}
