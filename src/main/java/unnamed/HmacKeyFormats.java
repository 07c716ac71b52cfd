/*
 * Holds shared HMAC key bindings and two enum translations. Class initialization builds four
 * static objects: a primitive binding for HmacSpec, a parameters binding for HmacKeyData, and a
 * key-type binding and key codec that share one encoded type URL. Each static method maps an enum
 * code to a hash or output-prefix value and throws GeneralSecurityException for any code it does
 * not map.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class HmacKeyFormats {
    public static final PrimitiveBinding hmacPrimitiveWrapper;
    public static final KeyTypeBinding hmacKeyWrapper;
    public static final ParamsBinding hmacParamsSerializer;
    public static final KeyTypeCodec hmacKeySerializer;

    static {
        EncodedTypeUrl keyType = TypeUrls.encode("type.googleapis.com/google.crypto.tink.HmacKey");
        hmacPrimitiveWrapper = new PrimitiveBinding(HmacSpec.class);
        hmacKeyWrapper = new KeyTypeBinding(keyType);
        hmacParamsSerializer = new ParamsBinding(HmacKeyData.class);
        ErrorReporter errorReporter = new ErrorReporter((byte) 2);
        hmacKeySerializer = new KeyTypeCodec(keyType, errorReporter);
    }

    /**
     * Maps by ordinal, not by number(). Ordinals 1 to 5 each give one algorithm; ordinal 0 and any
     * ordinal above 5 throw, and the message reports number() rather than the ordinal.
     */
    public static HashAlgorithm toHashAlgorithm(HashTypeCode hashTypeCode) throws GeneralSecurityException {
        int iOrdinal = hashTypeCode.ordinal();
        if (iOrdinal == 1) {
            return HashAlgorithm.SHA1;
        }
        if (iOrdinal == 2) {
            return HashAlgorithm.SHA384;
        }
        if (iOrdinal == 3) {
            return HashAlgorithm.SHA256;
        }
        if (iOrdinal == 4) {
            return HashAlgorithm.SHA512;
        }
        if (iOrdinal == 5) {
            return HashAlgorithm.SHA224;
        }
        throw new GeneralSecurityException("Unable to parse HashType: " + hashTypeCode.number());
    }

    /**
     * Uses the same ordinal scheme over 1 to 4, and every other ordinal throws.
     */
    public static OutputVariant toOutputPrefixType(PrefixTypeCode prefixTypeCode) throws GeneralSecurityException {
        int iOrdinal = prefixTypeCode.ordinal();
        if (iOrdinal == 1) {
            return OutputVariant.TINK;
        }
        if (iOrdinal == 2) {
            return OutputVariant.LEGACY;
        }
        if (iOrdinal == 3) {
            return OutputVariant.NO_PREFIX;
        }
        if (iOrdinal == 4) {
            return OutputVariant.CRUNCHY;
        }
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixTypeCode.number());
    }
}
