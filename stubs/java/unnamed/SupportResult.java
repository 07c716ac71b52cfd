// Stand-in for the CameraX session-configuration support result (renamed): 0 unknown, 1 supported, 2 unsupported.
package unnamed;

public final class SupportResult {
    public final int status;

    public SupportResult(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "SupportResult(status=" + status + ")";
    }
}
