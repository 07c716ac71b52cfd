/*
 * Declares a two-method cipher contract: encrypt and decrypt each take the data plus separate
 * associated data and return new bytes, and report key, parameter, padding and block-size failures
 * as checked exceptions.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface AeadCipher {

    public abstract byte[] decrypt(byte[] data, byte[] associatedData)
            throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException;

    public abstract byte[] encrypt(byte[] data, byte[] associatedData)
            throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException;
}
