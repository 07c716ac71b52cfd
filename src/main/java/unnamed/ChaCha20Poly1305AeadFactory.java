package unnamed;

public final class ChaCha20Poly1305AeadFactory extends BaseNavigator {
    public final byte variant;

    public ChaCha20Poly1305AeadFactory(byte[] bArr, byte kind) {
        this.variant = kind;
        if (!FipsPolicy.isCompatible(1)) {
            ErrorReporter.fail("Can not use ChaCha20Poly1305 in FIPS-mode.");
            throw null;
        }
        encrypter = createCipher(1, bArr);
        decrypter = createCipher(0, bArr);
    }

    @Override
    public final CipherCore createCipher(int i, byte[] bArr) {
        switch (this.variant) {
            case 0:
                return new ChaChaCipher(bArr, i, (byte) 0);
            default:
                return new ChaChaCipher(bArr, i, (byte) 1);
        }
    }
}
