/*
 * Four task states declared as Queued, Running, Completed, Failed; this order sets their ordinals.
 */
package unnamed;

public enum TaskState {
    Queued,
    Running,
    Completed,
    Failed;

    TaskState() {
    }
}
