/*
 * Concrete task type that adds nothing to its base class.
 */
package unnamed;

public final class PlaceholderTask extends TaskBase {
}
