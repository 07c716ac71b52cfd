/*
 * Computes and checks message authentication tags of one fixed size using an AES-GCM cipher's MAC
 * function. The constructor rejects tag sizes under 10 bytes and runs one computation over an
 * empty message before the object is used.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;

public final class TagSizedMac implements MacVerifier {
    public final AesGcmCipher cipher;
    public final int tagSize;

    public TagSizedMac(AesGcmCipher aesGcm, int tagSize) throws InvalidAlgorithmParameterException {
        this.cipher = aesGcm;
        this.tagSize = tagSize;
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        // Its result is discarded; only the call itself happens at construction.
        aesGcm.computeMac(tagSize, new byte[0]);
    }

    @Override // unnamed.MacVerifier
    public final void verifyTag(byte[] tag, byte[] message) {
        // Recomputes the tag and compares it with MessageDigest.isEqual, whose time does not
        // depend on where the bytes differ; a tag of a different length never matches.
        if (!MessageDigest.isEqual(computeTag(message), tag)) {
            Builtins.fail("invalid MAC");
        }
    }

    @Override // unnamed.MacVerifier
    public final byte[] computeTag(byte[] message) {
        return this.cipher.computeMac(this.tagSize, message);
    }
}
