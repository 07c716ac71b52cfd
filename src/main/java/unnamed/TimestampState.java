/*
 * Adds one mutable public long, timeMillis, to ValueRecord.
 */
package unnamed;

public final class TimestampState extends ValueRecord {
    public long timeMillis;
}
