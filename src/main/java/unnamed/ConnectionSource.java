package unnamed;

/** Where a gateway address that is not accepted was entered (the message of its UrlIssue names it). */
public enum ConnectionSource {
    MANUAL
}
