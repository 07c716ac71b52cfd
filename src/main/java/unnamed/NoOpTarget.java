/*
 * Implements Token and declares no members of its own.
 */
package unnamed;

public final class NoOpTarget implements Token {
}
