/*
 * Checked exception with no fields of its own and only the default constructor.
 */
package unnamed;

public final class ResolutionException extends Exception {
}
