/*
 * Lifecycle callbacks with empty defaults; by default, compute returns the shared unit value.
 */
package unnamed;

public interface LifecycleHooks {
    default void onPause() {
    }

    default void onStop() {
    }

    default void start() {
    }

    default Object compute(SuspendingContinuationB scope) {
        return UnitValue.INSTANCE;
    }
}
