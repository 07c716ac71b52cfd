/*
 * A LifecycleListener that also exposes a current value through getValue.
 */
package unnamed;

public interface ValueSource2 extends LifecycleListener {

    Object getValue();
}
