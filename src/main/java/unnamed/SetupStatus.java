package unnamed;

/** The state of the setup-code screen as the code names it. */
public enum SetupStatus {
    None,
    ImageReadFailed,
    ManualTokenLooksLikeSetupCode
}
