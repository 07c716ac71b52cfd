/*
 * Holds a shared coroutine dispatcher, taken from MainDispatcherSource when the class initializes.
 */
package unnamed;

public abstract class DefaultValues {
    public static final kotlinx.coroutines.CoroutineDispatcher defaultValue;

    static {
        SchedulerContext schedulerContext = SchedulerDefaults.dispatcher;
        defaultValue = MainDispatcherSource.dispatcher;
    }
}
