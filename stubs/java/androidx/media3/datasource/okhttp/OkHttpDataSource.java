// Stand-in for Media3 OkHttpDataSource: its factory keeps the OkHttp call factory and request headers.
package androidx.media3.datasource.okhttp;

import androidx.media3.datasource.DataSource;
import java.util.HashMap;
import java.util.Map;
import okhttp3.Call;

public final class OkHttpDataSource implements DataSource {
    private OkHttpDataSource() {}

    public static final class Factory implements DataSource.Factory {
        public final Call.Factory callFactory;
        public final Map<String, String> defaultRequestProperties = new HashMap<>();

        public Factory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        public Factory setDefaultRequestProperties(Map<String, String> properties) {
            defaultRequestProperties.clear();
            defaultRequestProperties.putAll(properties);
            return this;
        }
    }
}
