// Stand-in for Media3 ParsableBitArray (renamed): reads a byte array bit by bit, most significant bit first.
package unnamed;

public final class BitReader {
    public final byte[] data;
    public final int byteLimit;
    private int byteOffset;
    private int bitOffset;

    public BitReader(int limit, byte[] data) {
        this.data = data;
        this.byteLimit = limit;
    }

    public boolean readBit() {
        boolean value = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        skipBit();
        return value;
    }

    public void skipBit() {
        if (++bitOffset == 8) {
            bitOffset = 0;
            byteOffset++;
        }
        check();
    }

    public void skipBits(int numBits) {
        int numBytes = numBits / 8;
        byteOffset += numBytes;
        bitOffset += numBits - numBytes * 8;
        if (bitOffset > 7) {
            byteOffset++;
            bitOffset -= 8;
        }
        check();
    }

    /** Reads up to 32 bits as an int. */
    public int readBits(int numBits) {
        if (numBits == 0) {
            return 0;
        }
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            value = (value << 1) | (readBit() ? 1 : 0);
        }
        return value;
    }

    private void check() {
        if (byteOffset < 0 || byteOffset > byteLimit || (byteOffset == byteLimit && bitOffset != 0)) {
            throw new IllegalStateException("bit position outside [0, " + byteLimit * 8 + "]");
        }
    }
}
