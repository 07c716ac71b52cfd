/*
 * Holds one shared FileHolder, created once when the class is initialized.
 */
package unnamed;

public final class Defaults3 {
    public static final FileHolder DEFAULT_SPEC;

    static {
        DEFAULT_SPEC = new FileHolder((byte) 20);
    }
}
