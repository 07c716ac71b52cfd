// Stand-in for okhttp3.internal.Util.checkDuration (renamed): a timeout in the given unit as whole milliseconds.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DurationChecks {
    private DurationChecks() {
    }

    public static int checkDuration(String name, long duration, TimeUnit unit) {
        if (duration < 0L) throw new IllegalStateException(name + " < 0");
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) throw new IllegalArgumentException(name + " too large.");
        if (millis == 0L && duration > 0L) throw new IllegalArgumentException(name + " too small.");
        return (int) millis;
    }
}
