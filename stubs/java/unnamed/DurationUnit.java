// Stand-in for the time units (renamed): the four a duration is spelled out in (day, hour, minute, second, in this order) and the units of kotlin.time.DurationUnit, which they hand on to.
package unnamed;

public enum DurationUnit {
    Day(kotlin.time.DurationUnit.DAYS),
    Hour(kotlin.time.DurationUnit.HOURS),
    Minute(kotlin.time.DurationUnit.MINUTES),
    Second(kotlin.time.DurationUnit.SECONDS),
    NANOSECONDS(kotlin.time.DurationUnit.NANOSECONDS),
    MICROSECONDS(kotlin.time.DurationUnit.MICROSECONDS),
    MILLISECONDS(kotlin.time.DurationUnit.MILLISECONDS),
    SECONDS(kotlin.time.DurationUnit.SECONDS),
    MINUTES(kotlin.time.DurationUnit.MINUTES),
    HOURS(kotlin.time.DurationUnit.HOURS),
    DAYS(kotlin.time.DurationUnit.DAYS);

    public final kotlin.time.DurationUnit unit;

    DurationUnit(kotlin.time.DurationUnit unit) {
        this.unit = unit;
    }
}
