// Stand-in for Media3 DataSourceException (renamed): an I/O failure of a data source with a playback error code.
package unnamed;

import java.io.IOException;

public class DataSourceException extends IOException {
    public DataSourceException(Throwable cause, int reason) {
        super(cause);
    }
}
