/*
 * Single-method contract for something whose work can be cancelled.
 */
package unnamed;

public interface Cancellable {
    void cancel();
}
