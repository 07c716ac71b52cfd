// Stand-in for a renamed library value class holding one int flag (built by Target2, passed to CaptureStreamSink).
package unnamed;

public final class Flag {
    public final int value;

    public Flag(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Flag && ((Flag) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "Flag(" + value + ")";
    }
}
