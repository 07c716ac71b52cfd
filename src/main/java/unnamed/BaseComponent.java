/*
 * An empty abstract base that adds nothing to ModifierUtils.
 */
package unnamed;

public abstract class BaseComponent extends ModifierUtils {
}
