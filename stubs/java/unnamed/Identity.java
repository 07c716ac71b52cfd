// Stand-in for kotlinx.coroutines' debug identity (hexAddress) and the identity object it names (renamed).
package unnamed;

public class Identity {
    /** The object's identity hash in hex, as kotlinx.coroutines prints it. */
    public static String hexHash(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }
}
