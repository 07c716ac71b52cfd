/*
 * Enum with two constants, Start and End, and no other members.
 */
package unnamed;

public enum Anchor {
    Start, End
}
