// Stand-in for a library source marker (renamed). The optional members are answered only by sources
// that provide them; the rest refuse.
package unnamed;

import java.security.Provider;

public interface Closeable2 {
    default boolean isSeekable() {
        return false;
    }

    default EmptyMetadata metadata() {
        return EmptyMetadata.instance();
    }

    default Object getInstance(String algorithm, Provider provider) throws java.security.GeneralSecurityException {
        throw new java.security.NoSuchAlgorithmException(algorithm);
    }

    default Factory factory() {
        return new DefaultFactory();
    }
}
