/*
 * Wraps a byte array as an immutable byte string backed by the array itself, with byte access,
 * size and copying read straight from it. The offset() hook, which returns 0 here, sets where
 * comparisons start, and equals compares against other ByteStringBase values. The hash field acts
 * as a cached hash in which 0 means unknown, so equals can reject unequal values early without
 * scanning.
 */
package unnamed;

import java.util.Iterator;

public class ArrayByteString extends ByteStringBase {
    public final byte[] bytes;

    public ArrayByteString(byte[] bArr) {
        this.hash = 0;
        // Throws NullPointerException for a null array before the field is set, so bytes is never
        // null.
        bArr.getClass();
        this.bytes = bArr;
    }

    @Override
    public byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final Iterator iterator() {
        return new ByteIterator(this);
    }

    public byte byteAtIndex(int i) {
        return this.bytes[i];
    }

    @Override
    public void copyTo(int i, byte[] bArr) {
        // Copies the first i bytes of this string into the start of bArr; i must not exceed either
        // array's length, or arraycopy throws.
        System.arraycopy(this.bytes, 0, bArr, 0, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ByteStringBase) {
            ByteStringBase byteStringBase = (ByteStringBase) obj;
            if (size() == byteStringBase.size()) {
                if (size() == 0) {
                    return true;
                }
                // A different ByteStringBase subclass decides equality itself, so comparison logic
                // for mixed types lives in that subclass.
                if (!(obj instanceof ArrayByteString)) {
                    return obj.equals(this);
                }
                ArrayByteString arrayByteString2 = (ArrayByteString) obj;
                int i = this.hash;
                int i2 = arrayByteString2.hash;
                // Hashes are only trusted when both are known: two nonzero, different hashes
                // return false without a scan, and 0 on either side forces the byte loop.
                if (i == 0 || i2 == 0 || i == i2) {
                    int size = size();
                    if (size > arrayByteString2.size()) {
                        throw new IllegalArgumentException("Length too large: " + size + size());
                    }
                    if (size <= arrayByteString2.size()) {
                        byte[] bArr = arrayByteString2.bytes;
                        int offset = offset();
                        // With offset 0 and size 4, the loop compares this.bytes[0..3] with the
                        // other's bytes starting at its own offset.
                        int i3 = size + offset;
                        int i4 = arrayByteString2.offset();
                        while (offset < i3) {
                            if (this.bytes[offset] != bArr[i4]) {
                                return false;
                            }
                            offset++;
                            i4++;
                        }
                        return true;
                    }
                    throw new IllegalArgumentException(HashUtil.builderOf("Ran off end of other: 0, ", ", ", size).append(arrayByteString2.size()).toString());
                }
            }
        }
        return false;
    }

    public int offset() {
        return 0;
    }

    @Override
    public int size() {
        return this.bytes.length;
    }
}
