// Stand-in for okhttp3 TlsVersion (renamed): the TLS versions by their Java names, each handing on to the real okhttp3 value.
package unnamed;

public enum TlsVersion {
    TLS_1_3("TLSv1.3"),
    TLS_1_2("TLSv1.2"),
    TLS_1_1("TLSv1.1"),
    TLS_1_0("TLSv1"),
    SSL_3_0("SSLv3");

    public final String javaName;

    TlsVersion(String javaName) {
        this.javaName = javaName;
    }

    public okhttp3.TlsVersion toOkHttp() {
        return okhttp3.TlsVersion.forJavaName(javaName);
    }
}
