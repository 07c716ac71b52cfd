/*
 * Continuation that records the resumed result and then re-enters its owning state machine with
 * itself.
 */
package unnamed;

public final class SuspendContinuation10 extends ContinuationBase {
   public LockState resultHolder;
   public ScopeHandle scope;
   public Object lastResult;
   public int labelState;
   public final StateHolder3 stateMachine;

   public SuspendContinuation10(StateHolder3 stateMachine, ContinuationBase cont) {
      super(cont);
      this.stateMachine = stateMachine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.lastResult = result;
      // Sets the top bit of labelState as a flag before execute sees this same continuation;
      // execute's return value is passed straight back.
      this.labelState |= Integer.MIN_VALUE;
      return this.stateMachine.execute(this);
   }
}
