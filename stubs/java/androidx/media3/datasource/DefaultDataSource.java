// Stand-in for Media3 DefaultDataSource: its factory keeps the context and the network factory it wraps.
package androidx.media3.datasource;

import android.content.Context;

public final class DefaultDataSource implements DataSource {
    private DefaultDataSource() {}

    public static final class Factory implements DataSource.Factory {
        public final Context context;
        public final DataSource.Factory baseDataSourceFactory;

        public Factory(Context context, DataSource.Factory baseDataSourceFactory) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.baseDataSourceFactory = baseDataSourceFactory;
        }
    }
}
