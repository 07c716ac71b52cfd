/*
 * Holds one SharedState, created when the class loads and shared by all readers.
 */
package unnamed;

public abstract class SharedHolder {
    public static final SharedState defaultInstance = new SharedState();
}
