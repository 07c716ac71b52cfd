/*
 * Runs one work item and hands its outcome to a collector. A throw from the item is caught and
 * turned into an outcome with code 2, so a failure is still reported. The outcome is queued only
 * while the collector still lists the item as active.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class ResultEnqueuer extends ScheduledTask {

   public final WorkItem item;
   public final OutcomeCollector collector;


   public ResultEnqueuer(String name, WorkItem item, OutcomeCollector collector) {
      super(name, true);
      this.item = item;
      this.collector = collector;
   }

   @Override
   public final long runOnce() {
      try {
         WorkItem item = this.item;

         WorkOutcome outcome;
         try {
            outcome = item.execute();
         } catch (Throwable error) {
            // Wraps the error with the item so that whoever reads the collector sees which item
            // failed.
            outcome = new WorkOutcome(item, error, 2);
         }

         OutcomeCollector collector = this.collector;
         CopyOnWriteArrayList activeItems = (CopyOnWriteArrayList)collector.activeItems;
         // If the item has been removed from the active list by now, the outcome is dropped and
         // nothing is queued.
         if(activeItems.contains(item)) {
            LinkedBlockingDeque outcomes = (LinkedBlockingDeque)collector.outcomes;
            outcomes.put(outcome);
            // Both paths return -1.
            return -1L;
         } else {
            return -1L;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as InterruptedException from put) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
