/*
 * Holds two separate LinkedQueue instances, fetch and retry, each created empty at construction
 * and never reassigned.
 */
package unnamed;

public final class TaskQueues extends BaseHolder {

    public final LinkedQueue fetchQueue;
    public final LinkedQueue retryQueue;


    public TaskQueues() {
        this.fetchQueue = new LinkedQueue();
        this.retryQueue = new LinkedQueue();
    }

}
