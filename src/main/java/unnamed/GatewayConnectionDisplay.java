/*
 * Immutable value holding a connected flag, a status text and an optional problem. Equality and
 * hashing cover all three fields, so two displays with the same values compare equal and hash
 * alike.
 */
package unnamed;

public final class GatewayConnectionDisplay {

    public final boolean isConnected;
    public final String statusText;
    public final ConnectionProblem problem;
    public GatewayConnectionDisplay(boolean isConnected, String statusText, ConnectionProblem problem) {
        // Throws NullPointerException straight away when statusText is null; problem may be null.
        statusText.getClass();
        this.isConnected = isConnected;
        this.statusText = statusText;
        this.problem = problem;
    }
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GatewayConnectionDisplay)) {
            return false;
        }
        GatewayConnectionDisplay gatewayConnectionDisplay = (GatewayConnectionDisplay) other;
        if (!(this.isConnected == gatewayConnectionDisplay.isConnected)) {
            return false;
        }
        if (!Objects2.areEqual(this.statusText, gatewayConnectionDisplay.statusText)) {
            return false;
        }
        return Objects2.areEqual(this.problem, gatewayConnectionDisplay.problem);
    }
    public final int hashCode() {
        // The flag and the status text are combined through HashUtils.mixHash; a null problem then
        // adds 0.
        int result = HashUtils.mixHash(31 * Boolean.hashCode(this.isConnected), 31, this.statusText);
        ConnectionProblem connectionProblem = this.problem;
        int result2 = result + (connectionProblem == null ? 0 : connectionProblem.hashCode());
        return result2;
    }
    public final String toString() {
        return "GatewayConnectionDisplay(isConnected=" + this.isConnected + ", statusText=" + this.statusText + ", problem=" + this.problem + ")";
    }
}
