/*
 * Pins a server by hashing the DER encoding of the first certificate in the chain with SHA-256 and
 * comparing the result to the stored bytes. Every client check throws, and no accepted issuers are
 * reported.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import javax.net.ssl.X509TrustManager;

/**
 * Trusts a server whose leaf certificate has the pinned SHA-256 fingerprint, and no other.
 */
public final class AppTrustManager implements X509TrustManager {
    /**
     * A SHA-256 digest is 32 bytes, so a stored array of any other length never matches.
     */
    public final byte[] sha256;

    public AppTrustManager(byte[] sha256) {
        this.sha256 = sha256;
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Rejects a null or empty chain before chain[0] is read.
        if (chain == null || chain.length == 0) {
            throw new CertificateException("no server certificate");
        }
        // MessageDigest.isEqual compares both the lengths and every byte.
        if (!MessageDigest.isEqual(sha256, fingerprint(chain[0].getEncoded()))) {
            throw new CertificateException("server certificate does not match the pinned SHA-256 fingerprint");
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException("client certificates are not checked here");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    static byte[] fingerprint(byte[] der) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(der);
        } catch (NoSuchAlgorithmException e) {
            // Rethrows the checked exception unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
