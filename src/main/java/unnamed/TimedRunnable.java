/*
 * Abstract `Runnable` carrying a mutable millisecond timestamp and a repeating flag, both set by
 * the constructor.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {
    public boolean repeating;
    public long timestampMs;

    public TimedRunnable(long timestampMs, boolean repeating) {
        this.timestampMs=timestampMs;
        this.repeating=repeating;
    }
}
