/*
 * Four task states; their ordinals follow the declared order: Running, Queued, Failed, Done.
 */
package unnamed;

public enum TaskState2 {
    Running, Queued, Failed, Done
}
