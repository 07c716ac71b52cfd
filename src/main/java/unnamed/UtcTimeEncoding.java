/*
 * Time value stored as bytes and written under tag 24, with getBytes giving the normalized form
 * used for both writing and sizing. A value ending in 'Z' has missing minutes or seconds padded
 * with zeros. Trailing zeros of a fraction that starts at index 14 are trimmed. Any other value is
 * returned unchanged.
 */
package unnamed;

public final class UtcTimeEncoding extends r {
    public UtcTimeEncoding(byte[] bytes) {
        super(bytes);
    }

    public final byte[] getBytes() {
        byte[] bytes = this.c;
        // 90 is ASCII 'Z', so a value without a trailing 'Z' is returned as the same array.
        if (bytes[bytes.length - 1] != 90) {
            return bytes;
        }
        // If w(10) or w(11) is false, the 'Z' is replaced by "0000Z". For example, an 11-byte
        // value with 'Z' at index 10 becomes 15 bytes, with "0000Z" at indices 10 to 14.
        if (!w(10) || !w(11)) {
            // no minutes: replace the trailing 'Z' with "0000Z"
            byte[] padded = new byte[bytes.length + 4];
            System.arraycopy(bytes, 0, padded, 0, bytes.length - 1);
            int ignored = jy7.a;
            byte[] suffix = new byte[5];
            for (int i = 0; i != 5; i++) {
                suffix[i] = (byte) "0000Z".charAt(i);
            }
            System.arraycopy(suffix, 0, padded, bytes.length - 1, 5);
            return padded;
        } else if (!w(12) || !w(13)) {
            // no seconds: replace the trailing 'Z' with "00Z"
            byte[] padded = new byte[bytes.length + 2];
            System.arraycopy(bytes, 0, padded, 0, bytes.length - 1);
            int ignored = jy7.a;
            byte[] suffix = new byte[3];
            for (int i = 0; i != 3; i++) {
                suffix[i] = (byte) "00Z".charAt(i);
            }
            System.arraycopy(suffix, 0, padded, bytes.length - 1, 3);
            return padded;
        } else {
            // drop trailing zeros of a fraction that starts at index 14
            int i = 0;
            // Only a '.' (46) at index 14 triggers trimming. The scan then walks back from the
            // byte before 'Z' over '0' (48). For example, a 19-byte value ending ".500Z" stops at
            // the '5' and becomes 17 bytes ending ".5Z". An all-zero ".000Z" stops at the '.' and
            // drops it too, giving 15 bytes ending in 'Z'.
            while (i != bytes.length) {
                if (bytes[i] == 46 && i == 14) {
                    int length = bytes.length - 2;
                    while (length > 0 && bytes[length] == 48) {
                        length--;
                    }
                    if (bytes[length] == 46) {
                        byte[] trimmed = new byte[(length + 1)];
                        System.arraycopy(bytes, 0, trimmed, 0, length);
                        trimmed[length] = 90;
                        return trimmed;
                    }
                    byte[] trimmed = new byte[(length + 2)];
                    int end = length + 1;
                    System.arraycopy(bytes, 0, trimmed, 0, end);
                    trimmed[end] = 90;
                    return trimmed;
                }
                i++;
            }
            return bytes;
        }
    }

    @Override
    public final void o(xw6 out, boolean withTag) {
        // Writing and q() both use getBytes, so the reported length matches the bytes actually
        // written.
        out.E(24, withTag, getBytes());
    }

    @Override
    public final b0 t() {
        // Both t() and u() return this object unchanged.
        return this;
    }

    @Override
    public final b0 u() {
        return this;
    }

    @Override
    public final int q(boolean withTag) {
        return xw6.o(getBytes().length, withTag);
    }
}
