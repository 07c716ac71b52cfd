/*
 * Single-method interface that returns a ValueHandle from provide.
 */
package unnamed;

public interface ValueProvider {
    ValueHandle provide();
}
