/*
 * Holds one shared sw value built by gea.e(0).
 */
package unnamed;

public abstract class EmptyBytes {

    public static final sw EMPTY = gea.e(0);
}
