/*
 * Returns fresh arrays filled from the SecureRandom supplied by a shared holder.
 */
package unnamed;

import java.security.SecureRandom;

/**
 * Random bytes generator.
 */
public abstract class SecureRandomBytes {
    public static final SecureRandomHolder secureRandoms = new SecureRandomHolder((byte) 12);

    public static byte[] randomBytes(int count) {
        // A count of 0 gives an empty array, and a negative count throws
        // NegativeArraySizeException.
        byte[] bytes = new byte[count];
        SecureRandom random = (SecureRandom) secureRandoms.get();
        random.nextBytes(bytes);
        return bytes;
    }
}
