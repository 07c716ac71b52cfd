/*
 * Exception that carries a connection status which must have both a non-zero error code and a
 * resolution.
 */
package unnamed;

public final class ResolvableConnectionException extends Exception {
    public final ConnectionStatus connectionResult;

    public ResolvableConnectionException(ConnectionStatus connectionStatus) {
        boolean z = false;
        // A zero error code or a null resolution makes the state check fail, so construction
        // rejects it.
        if (connectionStatus.errorCode != 0 && connectionStatus.resolution != null) {
            z = true;
        }
        Checks.checkState("ResolvableConnectionException can only be created with a connection result containing a resolution.", z);
        this.connectionResult = connectionStatus;
    }
}
