/*
 * Base for queued work that can be flagged as cancelled while it waits.
 */
package unnamed;

public abstract class CancellableTask {

   /**
    * Volatile, so that a flag set by one thread is seen by the thread that runs the task.
    */
   public volatile boolean cancelled;
   public TaskQueue queue;


   public abstract void run();
}
