/*
 * Builds a verified certificate chain from the presented certificates, starting with the first
 * one. Each step looks for the last certificate's signer, first among trust anchors indexed by
 * subject and then among the remaining presented certificates; each presented certificate is used
 * at most once. Building stops at a self-signed anchor, or stops when the presented certificates
 * run out after an anchor was reached. Failures and chains of more than nine steps raise
 * SSLPeerUnverifiedException, rethrown without a checked declaration.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.security.auth.x500.X500Principal;

public final class CertChainBuilder extends ChainBuilderBase {
    public final TrustAnchors anchors;

    public CertChainBuilder(TrustAnchors anchors) {
        super();
        this.anchors = anchors;
    }

    // True if cert was issued and signed by signingCert, which may sign at least minIntermediates further CAs.
    public static boolean isIssuedBy(X509Certificate cert, X509Certificate signingCert, int minIntermediates) {
        // getBasicConstraints is -1 for a non-CA, so any minIntermediates of 0 or more requires
        // the signer to be a CA whose path length allows that many CAs below it.
        if (Objects2.areEqual(cert.getIssuerDN(), signingCert.getSubjectDN())
                && signingCert.getBasicConstraints() >= minIntermediates) {
            try {
                cert.verify(signingCert.getPublicKey());
                return true;
            } catch (GeneralSecurityException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final List buildChain(String hostname, List certs) {
        try {
            // Copies the input so the caller's list is not consumed; an empty list makes
            // removeFirst throw NoSuchElementException.
            ArrayDeque queue = new ArrayDeque<>(certs);
            ArrayList result = new ArrayList<>();
            Object first = queue.removeFirst();
            result.add(first);
            boolean sawTrustAnchor = false;
            // Each step adds at most one certificate, bounding the work to nine lookups before the
            // too-long failure.
            for (int attempt = 0; attempt < 9; attempt++) {
                X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);
                X500Principal issuer = toVerify.getIssuerX500Principal();
                // Anchors are grouped by subject; a missing entry means no anchor carries that
                // issuer name.
                Set candidates = (Set) this.anchors.bySubject.get(issuer);
                X509Certificate trustedCert = null;
                if (candidates != null) {
                    // The first candidate whose public key verifies the certificate is taken; a
                    // failed verify just moves to the next candidate.
                    for (Object element : candidates) {
                        X509Certificate candidate = (X509Certificate) element;
                        try {
                            toVerify.verify(candidate.getPublicKey());
                            trustedCert = candidate;
                        } catch (Exception e) {
                            continue;
                        }
                        break;
                    }
                }
                if (trustedCert == null) {
                    // No trust anchor signed it; look for the signer among the remaining presented certificates.
                    Iterator iterator = queue.iterator();
                    X509Certificate signingCert;
                    do {
                        if (!iterator.hasNext()) {
                            // Running out of presented signers is acceptable only once an anchor
                            // is already in the chain; the chain built so far is then the result.
                            if (!sawTrustAnchor) {
                                throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed "
                                        + toVerify);
                            }
                            return result;
                        }
                        signingCert = (X509Certificate) iterator.next();
                    } while (!isIssuedBy(toVerify, signingCert, result.size() - 1));
                    // Removing the used certificate keeps it from being matched again later in the
                    // chain.
                    iterator.remove();
                    result.add(signingCert);
                } else {
                    // Skips the anchor when the leaf itself is that anchor, so it does not appear
                    // twice.
                    if (result.size() > 1 || !toVerify.equals(trustedCert)) {
                        result.add(trustedCert);
                    }
                    // A self-signed anchor ends the chain. With leaf, intermediate and anchor
                    // (size 3), the anchor must allow at least 1. A lone leaf that is itself the
                    // anchor gives -1, which any certificate meets.
                    if (isIssuedBy(trustedCert, trustedCert, result.size() - 2)) {
                        return result;
                    }
                    // An anchor that is not self-signed keeps the loop going, so its own issuer is
                    // still sought.
                    sawTrustAnchor = true;
                }
            }
            throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
        } catch (Throwable thrown) {
            // Every failure, including the checked SSLPeerUnverifiedException, propagates
            // unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Builders with equal anchor sets compare equal, matching hashCode.
        return other instanceof CertChainBuilder && Objects2.areEqual(((CertChainBuilder) other).anchors, this.anchors);
    }

    @Override
    public final int hashCode() {
        return this.anchors.hashCode();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
