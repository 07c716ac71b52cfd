/*
 * Two clock kinds, UPTIME and REALTIME, with no fields or behavior.
 */
package unnamed;

public enum ClockType {
    UPTIME,
    REALTIME
}
