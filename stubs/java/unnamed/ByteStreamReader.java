// Stand-in for Media3 ParsableByteArray (renamed): a byte array read big- or little-endian from a position up to a limit.
package unnamed;

public final class ByteStreamReader {
    public byte[] data;
    public int position;
    public int limit;

    public ByteStreamReader() {
        this.data = new byte[0];
    }

    public ByteStreamReader(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public ByteStreamReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /** Resets to an empty array of the given length, reusing the array when it is large enough. */
    public void reset(int limit) {
        reset(limit, data.length < limit ? new byte[limit] : data);
    }

    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void replaceData(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside [0, " + limit + "]");
        }
        this.position = position;
    }

    public void setLimit(int limit) {
        if (limit < 0 || limit > data.length) {
            throw new IllegalArgumentException();
        }
        this.limit = limit;
    }

    public void skipBytes(int bytes) {
        setPosition(position + bytes);
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readInt() {
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    public long readLong() {
        return (readUnsignedInt() << 32) | readUnsignedInt();
    }

    public long readLittleEndianUnsignedInt() {
        long value = readUnsignedByte() | (readUnsignedByte() << 8) | (readUnsignedByte() << 16) | ((long) readUnsignedByte() << 24);
        return value & 0xFFFFFFFFL;
    }

    public long readLittleEndianLong() {
        long low = readLittleEndianUnsignedInt();
        long high = readLittleEndianUnsignedInt();
        return (high << 32) | low;
    }

    public int readUnsignedIntToInt() {
        int value = readInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    public long readUnsignedLongToLong() {
        long value = readLong();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }
}
