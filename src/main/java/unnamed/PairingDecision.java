/*
 * Three pairing decisions, each carrying its own constant name as its string value.
 */
package unnamed;

public enum PairingDecision {
    Apply("Apply"),
    Reject("Reject"),
    Quarantine("Quarantine");

    public final String value;

    PairingDecision(String value) {
        this.value = value;
    }
}
