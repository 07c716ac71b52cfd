/*
 * Start and stop callbacks, each defaulting to a no-op.
 */
package unnamed;

public interface LifecycleListener {
    default void onStart() {
    }

    default void onStop() {
    }
}
