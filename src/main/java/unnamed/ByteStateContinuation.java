/*
 * Holds the state of a suspended call to the manager's send method, and re-enters that method when
 * the call resumes. The session, payload, result and label fields carry the state across the
 * suspension.
 */
package unnamed;

public final class ByteStateContinuation extends Continuation2 {

   public SyncSession session;
   public byte[] payload;
   public Object result;
   public int label;
   public final WearSyncManager manager;


   public ByteStateContinuation(WearSyncManager manager, Continuation2 completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label before send is re-entered with this object and null arguments.
      this.label |= Integer.MIN_VALUE;
      return this.manager.send(null, null, this);
   }
}
