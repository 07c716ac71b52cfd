package unnamed;

import kotlin.Unit;

/**
 * The automation editor's Revert (opcode 15): the editor state goes back to the automation as
 * loaded. Moved unchanged out of TaskRunner, where it was the R8-merged opcode 15.
 */
public final class EditorRevertAction implements ActionCallback {
   public final byte opcode;
   public final Object owner;
   public final Object payload;

   public EditorRevertAction(Object owner, Object payload, byte opcode) {
      this.opcode = opcode;
      this.owner = owner;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      switch (opcode) {
         default: {
            Callback3 callback = (Callback3)owner;
            GatewayCronJobDetail detail = (GatewayCronJobDetail)payload;
            CronSchedule schedule = CronSchedules.toSchedule(detail);
            callback.invoke(new CronEditState(schedule, schedule, false, false, false));
            return Unit.INSTANCE;
         }
      }
   }
}
