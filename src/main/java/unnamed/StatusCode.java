/*
 * Status enum implementing k84 whose a() returns each constant's number, except UNRECOGNIZED (-1),
 * which calls Logger4.fail and otherwise returns 0.
 */
package unnamed;

public enum StatusCode implements k84 {
    UNKNOWN_STATUS(0),
    ENABLED(1),
    DISABLED(2),
    DESTROYED(3),
    UNRECOGNIZED(-1);

    public final int number;

    StatusCode(int i) {
        this.number = i;
    }

    public final int a() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        Logger4.fail("Can't get the number of an unknown enum value.");
        return 0;
    }
}
