/*
 * Three journal modes a caller can choose; the constants carry no data.
 */
package unnamed;

public enum JournalMode {
    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING;


    private JournalMode() {
    }
}
