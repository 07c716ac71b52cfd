// Stand-in for okhttp3 OkHttpClient (renamed): hands calls on to a real OkHttpClient (HttpClient is the same client under its other name).
package unnamed;

import java.util.concurrent.TimeUnit;

public class HttpEngine {
    public final okhttp3.OkHttpClient client;

    public HttpEngine(HttpClientBuilder builder) {
        okhttp3.OkHttpClient.Builder b = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS)
                .followRedirects(builder.followRedirects)
                .followSslRedirects(builder.followSslRedirects);
        if (builder.sslSocketFactory != null && builder.trustManager != null) {
            b.sslSocketFactory(builder.sslSocketFactory, builder.trustManager);
        }
        if (builder.hostnameVerifier != null) {
            b.hostnameVerifier(builder.hostnameVerifier);
        }
        this.client = b.build();
    }
}
