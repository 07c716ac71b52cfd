/*
 * Four decision outcomes, one constant each, ordered as declared.
 */
package unnamed;

public enum AccessDecision {
    Allowed,
    Denied,
    Expired,
    Cancelled
}
