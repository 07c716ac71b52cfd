// Stand-in for Media3 BaseDataSource (renamed): a data source that keeps track of its current transfer.
package unnamed;

import android.net.Uri;

public abstract class BaseDataSource {
    public long bytesTransferredTotal;

    /**
     * Unlike Media3, this stub ignores isNetwork and has no transfer listeners to notify.
     */
    protected BaseDataSource(boolean isNetwork) {
    }

    public abstract long open(DataSpec dataSpec) throws DataSourceException;

    public abstract int read(byte[] target, int offset, int length) throws DataSourceException;

    public abstract Uri getUri();

    public abstract void close();

    protected final void transferInitializing() {
    }

    protected final void transferStarted(DataSpec dataSpec) {
        bytesTransferredTotal = 0;
    }

    protected final void bytesTransferred(int bytes) {
        bytesTransferredTotal += bytes;
    }

    protected final void transferEnded() {
    }
}
