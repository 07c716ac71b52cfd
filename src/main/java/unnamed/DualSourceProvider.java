/*
 * Supplies two FutureHolder instances through separate first and second accessors.
 */
package unnamed;

public interface DualSourceProvider {
    FutureHolder getFirst();

    FutureHolder getSecond();
}
