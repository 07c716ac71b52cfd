/*
 * A function object bound to a node view model and several state holders that picks the next
 * onboarding step after gateway pairing. invoke reads the pairing state and takes one of three
 * paths. With permissionsOnly it shows the direct permissions screen. Otherwise, if
 * requiresNodeApproval holds for the pairing value, it updates three flags and shows node
 * approval. If neither applies, it starts a view model session and refreshes status. Each call
 * returns the unit instance.
 */
package unnamed;

public final class GatewayContinueLambda extends FunctionRefBase implements ActionBlock {
   public final boolean permissionsOnly;
   public final NodeViewModel viewModel;
   public final BooleanState pairingState;
   public final BooleanState screenState;
   public final BooleanState permissionStep;
   public final BooleanState busyFlag;
   public final BooleanState pendingFlag;
   public final BooleanState completedFlag;

   public GatewayContinueLambda(boolean permissionsOnly, NodeViewModel viewModel, BooleanState pairingState, BooleanState screenState, BooleanState permissionStep, BooleanState busyFlag, BooleanState pendingFlag, BooleanState completedFlag) {
      super(0, OnboardingFlowKt.class, "continueFromGatewayPairing", "OnboardingFlow$lambda$4$continueFromGatewayPairing(ZLai/openclaw/app/MainViewModel;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
      this.permissionsOnly = permissionsOnly;
      this.viewModel = viewModel;
      this.pairingState = pairingState;
      this.screenState = screenState;
      this.permissionStep = permissionStep;
      this.busyFlag = busyFlag;
      this.pendingFlag = pendingFlag;
      this.completedFlag = completedFlag;
   }

   @Override
   public final Object invoke() {
      Boolean update = (Boolean)this.pairingState.getValue();
      NodeApprovalState approvalStep = NodeApprovalState.NodeApproval;
      NodeApprovalState permissionsStep = NodeApprovalState.Permissions;
      NodeApprovalState nextStep;
      // permissionsOnly is checked first, so it wins even when node approval would be required.
      if (this.permissionsOnly) {
         nextStep = permissionsStep;
      } else if (OnboardingFlowKt.requiresNodeApproval(update)) {
         nextStep = approvalStep;
      } else {
         nextStep = null;
      }

      // On the approval path busyFlag and pendingFlag become false and completedFlag true, then
      // the screen and the step both move to node approval.
      if (nextStep == approvalStep) {
         this.busyFlag.setValue(Boolean.FALSE);
         this.pendingFlag.setValue(Boolean.FALSE);
         this.completedFlag.setValue(Boolean.TRUE);
         this.screenState.setValue(OnboardingScreen.NodeApproval);
         this.permissionStep.setValue(approvalStep);
      } else if (nextStep == permissionsStep) {
         this.screenState.setValue(OnboardingScreen.DirectPermissions);
         this.permissionStep.setValue(permissionsStep);
      } else {
         // With no next step, a session is started and status is refreshed with the argument
         // false.
         NodeViewModel viewModel = this.viewModel;
         viewModel.startSession();
         viewModel.refreshStatus(false);
      }

      return UnitValue.instance;
   }
}
