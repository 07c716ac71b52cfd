/*
 * Holds one shared IntBox, created with 0 when the class loads.
 */
package unnamed;

public abstract class DefaultInstances {
    public static final IntBox instance = new IntBox(0);
}
