/*
 * Abstract start and stop hooks that subclasses must implement.
 */
package unnamed;

public abstract class StepCallbacks {

    public abstract void start();

    public abstract void stop();
}
