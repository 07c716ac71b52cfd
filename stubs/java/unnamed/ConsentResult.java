// Stand-in for a renamed enum the code names only by its values: the answer a consent dialog hands to its callback.
package unnamed;

public enum ConsentResult {
    Proceed,
    Decline
}
