/*
 * Defines one int constant, DEFAULT, set to 0 when the class loads.
 */
package unnamed;

public abstract class ResourceHelper2 {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        ResourceHelper2.class.getClassLoader();
    }
}
