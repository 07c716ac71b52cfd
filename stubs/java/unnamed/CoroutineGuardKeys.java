// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class CoroutineGuardKeys {
    public static Object scope;
    public CoroutineGuardKeys() {}
}
