/*
 * Closes a socket when a timeout fires, and builds the SocketTimeoutException reported for it. A
 * failure to close is logged as a warning. An AssertionError is logged the same way only when
 * SocketLogging.isGetsocknameError accepts it; any other AssertionError propagates.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class TimeoutSocketCloser extends TimeoutBase {
	public final Socket socket_;

	public TimeoutSocketCloser(Socket socket) {
		super();
		this.socket_ = socket;
	}

	@Override
	public final void timedOut() {
		try {
			this.socket_.close();
		} catch (Exception e) {
			SocketLogging.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket_, e);
		} catch (AssertionError e) {
			if (!SocketLogging.isGetsocknameError(e)) {
				throw e;
			}
			SocketLogging.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket_, e);
		}
	}

	public final IOException newTimeoutException(IOException ioException) {
		SocketTimeoutException timeoutException = new SocketTimeoutException("timeout");
		// A null cause leaves the timeout exception without a cause.
		if (ioException != null) {
			timeoutException.initCause(ioException);
		}
		return timeoutException;
	}
}
