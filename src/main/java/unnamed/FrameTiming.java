/*
 * Class-load constants: none is 0, and unspecified copies Color2.unspecified.
 */
package unnamed;

public abstract class FrameTiming {
    public static final int none;
    public static final long unspecified;

    static {
        none = 0;
        int i = Color2.defaultInt;
        unspecified = Color2.unspecified;
    }
}
