/*
 * Three constants, AppliedHere, PriorResponse and Unknown, with no other members.
 */
package unnamed;

public enum ResponseSource {
    AppliedHere,
    PriorResponse,
    Unknown;
}
