/*
 * Contract for a source that is opened with a DataRequest returning a long, reports its Uri,
 * accepts transfer listeners and is closed; response headers default to an empty map.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public interface DataSource2 extends DataSourceBase {
    long open(DataRequest request) throws UnsupportedEncodingException, SourceException, RequestException;

    Uri getUri();

    default Map getResponseHeaders() {
        return Collections.EMPTY_MAP;
    }

    void close() throws CloseException, IoFailure, AssetFailure, ResourceFailure, ErrorWithCode;

    void addTransferListener(TransferObserver listener);
}
