// Stand-in for kotlin.time.Duration (renamed): a boxed duration in kotlin's raw long encoding, and the factories that make one.
package unnamed;

public final class Duration2 {
    public final long rawValue;

    public Duration2(long rawValue) {
        this.rawValue = rawValue;
    }

    public static long ofUnit(long value, DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, unit.unit);
    }

    public static long toDuration(long value, DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, unit.unit);
    }

    public static long toDuration(int value, DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, unit.unit);
    }

    public long getRawValue() {
        return rawValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Duration2 && ((Duration2) other).rawValue == rawValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(rawValue);
    }
}
