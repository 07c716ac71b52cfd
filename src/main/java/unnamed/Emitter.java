/*
 * Lifecycle listener that also emits a calendar source, taking a continuation last.
 */
package unnamed;

public interface Emitter extends LifecycleListener {
    Object emit(CalendarSource calendarSource, SwitchTask3 switchTask3, ContinuationBase continuationBase);
}
