package unnamed;

/**
 * What a pinned TLS setup is built from: the trusted certificate (PEM) or its SHA-256 fingerprint,
 * and what the connection is for.
 */
public final class TlsConfigRequest {
    public final String certificate;
    public final String purpose;

    public TlsConfigRequest(String certificate, String purpose) {
        this.certificate = certificate;
        this.purpose = purpose;
    }
}
