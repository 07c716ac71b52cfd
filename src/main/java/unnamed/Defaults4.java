/*
 * Class initialization fixes DEFAULT_INDEX at 0 and constructs one DefaultEntry(0).
 */
package unnamed;

public abstract class Defaults4 {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new DefaultEntry(0);
    }
}
