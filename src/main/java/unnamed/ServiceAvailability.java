package unnamed;

/** Whether a provider (or service) can be used. Callers map ordinals 0 to 2 to their labels. */
public enum ServiceAvailability {
    Available,
    Unavailable,
    Unknown;
}
