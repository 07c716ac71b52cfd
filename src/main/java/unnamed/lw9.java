/*
 * Holds a static d24 slot b and a constant xj a.
 */
package unnamed;

public abstract class lw9 {

    public static d24 b;
    public static final xj a = new xj((byte)16);
}
