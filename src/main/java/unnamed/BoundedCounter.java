/*
 * Passes its single int argument to CounterBase and adds no behavior of its own.
 */
package unnamed;

public final class BoundedCounter extends CounterBase {
    public BoundedCounter(int i) {
        super(i);
    }
}
