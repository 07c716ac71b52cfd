/*
 * Abstract unchecked exception base with no members of its own; subclasses need no throws clause.
 */
package unnamed;

public abstract class ErrorSignal extends RuntimeException {
}
