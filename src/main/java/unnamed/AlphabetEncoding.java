package unnamed;

import java.util.Arrays;

public final class AlphabetEncoding {
    public final String name;
    public final int bitsPerChar;
    public final int bytesPerBlock;
    public final int charsPerBlock;
    public final char[] alphabet;
    public final int maxCharIndex;
    public final byte[] validChars;
    public final boolean padding;

    public final boolean equals(Object obj) {
        if (obj instanceof AlphabetEncoding) {
            AlphabetEncoding alphabetEncoding = (AlphabetEncoding) obj;
            if (this.padding == alphabetEncoding.padding && Arrays.equals(this.alphabet, alphabetEncoding.alphabet)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.alphabet) + (this.padding ? 1231 : 1237);
    }

    public AlphabetEncoding(String str, char[] cArr, byte[] bArr, boolean z) {
        this.name = str;
        cArr.getClass();
        this.alphabet = cArr;
        try {
            int length = cArr.length;
            this.bitsPerChar = IntegerMath.log2Exact(length);
        } catch (ArithmeticException e) {
            throw new IllegalArgumentException("Illegal alphabet length " + cArr.length, e);
        }
        int numberOfTrailingZeros = Integer.numberOfTrailingZeros(this.bitsPerChar);
        int i = 1 << (3 - numberOfTrailingZeros);
        this.charsPerBlock = i;
        this.bytesPerBlock = this.bitsPerChar >> numberOfTrailingZeros;
        this.maxCharIndex = cArr.length - 1;
        this.validChars = bArr;
        boolean[] zArr = new boolean[i];
        for (int i2 = 0; i2 < this.bytesPerBlock; i2++) {
            zArr[IntegerMath.divideCeiling(i2 * 8, this.bitsPerChar)] = true;
        }
        this.padding = z;
    }

    public AlphabetEncoding(String str, char[] cArr) {
        this(str, cArr, validCharsOf(cArr), false);
    }

    public final String toString() {
        return this.name;
    }

    // Maps each ASCII character to its index in the alphabet, or -1 if absent.
    private static byte[] validCharsOf(char[] cArr) {
        byte[] bArr = new byte[128];
        Arrays.fill(bArr, (byte) -1);
        for (int i = 0; i < cArr.length; i++) {
            char c = cArr[i];
            if (c >= 128) {
                Logger3.reject(MessageFormatter.format("Non-ASCII character: %s", c));
                throw null;
            }
            if (!(bArr[c] == -1)) {
                Logger3.reject(MessageFormatter.format("Duplicate character: %s", c));
                throw null;
            }
            bArr[c] = (byte) i;
        }
        return bArr;
    }
}
