// Time range of log lines to keep: all, today's, or the last hour's.
package unnamed;

public enum LogRange {
    Full,
    Today,
    LastHour
}
