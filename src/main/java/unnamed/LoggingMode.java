/*
 * Enumerates three modes, STRICT, LOG and QUIET, with no per-constant data.
 */
package unnamed;

public enum LoggingMode {
    STRICT,
    LOG,
    QUIET;

    LoggingMode() {
    }
}
