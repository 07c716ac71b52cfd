/*
 * Abstract base that adds no members to ModifierUtils.
 */
package unnamed;

public abstract class ContextBase extends ModifierUtils {
}
