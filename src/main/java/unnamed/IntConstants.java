/*
 * Holds a zero index; loading the class also constructs an IndexMapper.
 */
package unnamed;

public abstract class IntConstants {
    public static final int ZERO_INDEX;

    static {
        ZERO_INDEX = 0;
        new IndexMapper(0);
    }
}
