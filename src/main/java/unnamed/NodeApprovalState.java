package unnamed;

/** The onboarding steps: welcome, setup code (scan or enter), node approval, permissions, recovery. */
public enum NodeApprovalState {
   Welcome,
   SetupCode,
   EnterSetupCode,
   NodeApproval,
   Permissions,
   Recovery
}
