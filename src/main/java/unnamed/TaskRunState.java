/*
 * Five states a task run can be in: not due, already running, restart recovery pending, invalid
 * spec, or stopped.
 */
package unnamed;

public enum TaskRunState {
    NotDue,
    AlreadyRunning,
    RestartRecoveryPending,
    InvalidSpec,
    Stopped
}
