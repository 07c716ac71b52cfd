package unnamed;

/** How the onboarding connects to the gateway: by the scanned or typed setup code, or by the manual gateway form. */
public enum ConnectionMode {
    SetupScanner,
    Manual
}
