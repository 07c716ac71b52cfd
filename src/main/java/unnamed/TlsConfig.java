package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/**
 * A TLS setup that trusts one pinned certificate: the socket factory, its trust manager and the
 * host name check to give an HTTP client.
 */
public final class TlsConfig {
    public final SSLSocketFactory socketFactory;
    public final AppTrustManager trustManager;
    public final HostnameVerifier hostnameVerifier;

    public TlsConfig(SSLSocketFactory socketFactory, AppTrustManager trustManager, HostnameVerifier hostnameVerifier) {
        this.socketFactory = socketFactory;
        this.trustManager = trustManager;
        this.hostnameVerifier = hostnameVerifier;
    }
}
