/*
 * create turns the request's certificate text into a 32-byte pin through parsePin, wraps it in an
 * AppTrustManager and starts a TLS SSLContext with that manager as its only trust manager, then
 * returns the socket factory, the manager and the verifier together. Null comes back when the pin
 * cannot be read or the context cannot be set up.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Locale;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * Builds the TLS setup for a connection pinned to one certificate. The pin is a PEM certificate or
 * a SHA-256 fingerprint in hex (colons, spaces and a "sha256:" prefix allowed). Anything else gives
 * null.
 */
public final class TlsConfigFactory {
    private TlsConfigFactory() {
    }

    public static TlsConfig create(TlsConfigRequest request, Object unused) {
        byte[] pin = parsePin(request.certificate);
        if (pin == null) {
            return null;
        }
        AppTrustManager trustManager = new AppTrustManager(pin);
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // No key managers are given, so no client certificate is offered, and the null last
            // argument lets the platform choose the random source.
            context.init(null, new TrustManager[] {trustManager}, null);
            // The pinned certificate stands for the host, so the name in it is not checked.
            HostnameVerifier verifier = (hostname, session) -> true;
            return new TlsConfig(context.getSocketFactory(), trustManager, verifier);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    static byte[] parsePin(String text) {
        if (text == null) {
            return null;
        }
        String value = text.trim();
        // generateCertificate reads only the first certificate, so any text after it is not
        // checked.
        if (value.startsWith("-----BEGIN CERTIFICATE-----")) {
            try {
                X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                        .generateCertificate(new ByteArrayInputStream(value.getBytes(StandardCharsets.US_ASCII)));
                return AppTrustManager.fingerprint(certificate.getEncoded());
            } catch (GeneralSecurityException | RuntimeException e) {
                return null;
            }
        }
        // Lower-casing lets the prefix also match when written as "SHA256:".
        String hex = value.toLowerCase(Locale.ROOT);
        if (hex.startsWith("sha256:")) {
            hex = hex.substring(7);
        } else if (hex.startsWith("sha-256:")) {
            hex = hex.substring(8);
        }
        hex = hex.replace(":", "").replace(" ", "");
        // Sixty-four hex digits make 32 bytes; "AB:CD:…" with 31 colons is 95 characters and
        // shrinks to 64 here.
        if (hex.length() != 64) {
            return null;
        }
        byte[] bytes = new byte[32];
        for (int i = 0; i < 32; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                return null;
            }
            // Values 128 to 255 wrap negative in the cast: "ff" gives 255, stored as -1.
            bytes[i] = (byte) (high * 16 + low);
        }
        return bytes;
    }
}
