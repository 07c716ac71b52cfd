/*
 * Callback that resets the state of a setup flow, with mode choosing how. Mode 0 leaves the work
 * to SetupFlow.resetAll. Mode 1 clears both statuses to None, turns off the flag and confirmation
 * and returns the stage to EnterSetupCode. Any other mode does the same but copies the old flag
 * into the confirmation.
 */
package unnamed;

import kotlin.Unit;

public final class ResetStateAction implements ActionCallback {
   public final byte mode;
   public final MutableState2 primaryState;
   public final MutableState2 secondaryState;
   public final MutableState2 flagState;
   public final MutableState2 confirmState;
   public final MutableState2 stageState;

   public ResetStateAction(MutableState2 primaryState, MutableState2 secondaryState, MutableState2 flagState, MutableState2 confirmState, MutableState2 stageState, byte mode) {
      this.mode = mode;
      this.primaryState = primaryState;
      this.secondaryState = secondaryState;
      this.flagState = flagState;
      this.confirmState = confirmState;
      this.stageState = stageState;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      NodeApprovalState setupStage = NodeApprovalState.EnterSetupCode;
      SetupStatus none = SetupStatus.None;
      Unit unit = Unit.INSTANCE;
      MutableState2 stageState = this.stageState;
      MutableState2 confirmState = this.confirmState;
      MutableState2 flagState = this.flagState;
      MutableState2 secondaryState = this.secondaryState;
      MutableState2 primaryState = this.primaryState;
      switch(mode) {
      case 0:
         // Mode 0 passes all five states on without touching them here.
         SetupFlow.resetAll(primaryState, secondaryState, flagState, confirmState, stageState);
         break;
      case 1:
         primaryState.setValue(none);
         secondaryState.setValue(none);
         // The flag is cleared through SetupFlow.setFlag here, but set directly in the other
         // branch.
         SetupFlow.setFlag(flagState, false);
         confirmState.setValue(Boolean.FALSE);
         stageState.setValue(setupStage);
         break;
      default:
         primaryState.setValue(none);
         secondaryState.setValue(none);
         // The flag must be read before it is cleared below; a flag of true yields confirmation
         // true and flag false.
         Boolean value = (Boolean)flagState.getValue();
         confirmState.setValue(value);
         flagState.setValue(Boolean.FALSE);
         stageState.setValue(setupStage);
      }

      return unit;
   }
}
