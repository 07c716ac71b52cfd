package unnamed;

import java.util.Arrays;

public final class ByteArrayBuffer extends Checks2 {
    public byte[] data;
    public int size;

    @Override // unnamed.Checks2
    public final Object getValue() {
        // Returns a copy trimmed to size, so later writes to data do not show in it.
        return Arrays.copyOf(this.data, this.size);
    }

    // Grows the backing array so it holds at least index bytes.
    @Override // unnamed.Checks2
    public final void setIndex(int index) {
        byte[] bArr = this.data;
        if (bArr.length < index) {
            // Doubles the capacity, or jumps straight to index when doubling is too small: with
            // length 4, index 6 gives 8 and index 10 gives 10. size is left unchanged.
            int length = bArr.length * 2;
            if (index >= length) {
                length = index;
            }
            this.data = Arrays.copyOf(bArr, length);
        }
    }

    @Override // unnamed.Checks2
    public final int getIndex() {
        return this.size;
    }
}
