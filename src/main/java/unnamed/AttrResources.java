/*
 * Holds one attribute identifier in a shared public static int array.
 */
package unnamed;

public abstract class AttrResources {
    public static final int[] attrIds = {2130969698};
}
