// Stand-in for Media3 DataSpec (renamed): the uri a data source is opened on.
package unnamed;

import android.net.Uri;

public final class DataSpec {
    public Uri uri;
}
