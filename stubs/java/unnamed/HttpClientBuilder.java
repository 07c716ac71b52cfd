// Stand-in for okhttp3 OkHttpClient.Builder (renamed): the settings HttpClient builds a real OkHttpClient from.
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpClientBuilder {
    /** Timeouts in milliseconds; 0 means none. */
    public int connectTimeout = 10000;
    public int readTimeout = 10000;
    public int writeTimeout = 10000;
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public HostnameVerifier hostnameVerifier;

    /**
     * Null arguments are stored as given, whereas OkHttp's builder throws NullPointerException
     * when the factory or the trust manager is null.
     */
    public HttpClientBuilder sslSocketFactory(SSLSocketFactory factory, X509TrustManager trustManager) {
        this.sslSocketFactory = factory;
        this.trustManager = trustManager;
        return this;
    }

    public HttpClientBuilder hostnameVerifier(HostnameVerifier verifier) {
        this.hostnameVerifier = verifier;
        return this;
    }
}
