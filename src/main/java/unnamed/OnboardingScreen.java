package unnamed;

/**
 * The screen the onboarding flow shows after gateway pairing (GatewayContinueLambda sets it): the
 * node approval screen, or the permissions screen reached directly. Only the screens the tree names.
 */
public enum OnboardingScreen {
    NodeApproval,
    DirectPermissions
}
