package unnamed;

public final class ChunkedSampleIterator {
    public final ByteStreamReader chunkReader;
    public int chunkValue;
    public int nextChunkStart;
    public int position;
    public int remainingChunks;
    public final int sampleCount;
    public long sampleValue;
    public final boolean useLongValues;
    public final ByteStreamReader valueReader;

    public ChunkedSampleIterator(ByteStreamReader chunkReader, ByteStreamReader valueReader, boolean useLongValues) throws MalformedDataException {
        this.chunkReader = chunkReader;
        this.valueReader = valueReader;
        this.useLongValues = useLongValues;
        valueReader.setPosition(12);
        this.sampleCount = valueReader.readUnsignedIntToInt();
        chunkReader.setPosition(12);
        this.remainingChunks = chunkReader.readUnsignedIntToInt();
        FormatChecks.checkInput("first_chunk must be 1", chunkReader.readInt() == 1);
        this.position = -1;
    }

    public final boolean advance() {
        int i = this.position + 1;
        this.position = i;
        if (i == this.sampleCount) {
            return false;
        }
        this.sampleValue = this.useLongValues ? this.valueReader.readUnsignedLongToLong() : this.valueReader.readUnsignedInt();
        if (this.position == this.nextChunkStart) {
            this.chunkValue = this.chunkReader.readUnsignedIntToInt();
            this.chunkReader.skipBytes(4);
            int i2 = this.remainingChunks - 1;
            this.remainingChunks = i2;
            this.nextChunkStart = i2 > 0 ? this.chunkReader.readUnsignedIntToInt() - 1 : -1;
        }
        return true;
    }
}
