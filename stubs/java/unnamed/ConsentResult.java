// The answer a consent dialog hands to its callback.
package unnamed;

public enum ConsentResult {
    Proceed,
    Decline
}
