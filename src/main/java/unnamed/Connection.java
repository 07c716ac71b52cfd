/*
 * Contract for a connection that can be opened, where opening may fail with IOException, and
 * closed without a checked exception.
 */
package unnamed;

import java.io.IOException;

public
interface Connection {
	void open()
			throws IOException;

	void close();
}
