/*
 * A lifecycle listener that can also be told to stop.
 */
package unnamed;

public interface StoppableLifecycleListener extends LifecycleListener {
    void stop();
}
