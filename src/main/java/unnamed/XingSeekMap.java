package unnamed;

import java.util.Objects;

public final class XingSeekMap implements SeekMap {
    public final int averageBitrate;
    public final long dataSize;
    public final long durationUs;
    public final long[] tableOfContents;
    public final long inputStart;
    public final int minSizeBytes;
    public final long endPosition;

    public XingSeekMap(long j, int i, long j2, long j3, long[] jArr) {
        this.inputStart = j;
        this.minSizeBytes = i;
        this.durationUs = j2;
        this.averageBitrate = AnimationFactory.computeBitrate(j3 - i, j2);
        this.dataSize = j3;
        this.tableOfContents = jArr;
        this.endPosition = j3 != -1 ? j + j3 : -1L;
    }

    @Override // unnamed.SeekMap
    public final long getDataEndPosition() {
        return this.endPosition;
    }

    @Override // unnamed.SeekMap
    public final boolean isSeekable() {
        return this.tableOfContents != null;
    }

    @Override // unnamed.SeekMap
    public final long getTimeUs(long j) {
        long j2 = j - this.inputStart;
        if (!isSeekable() || j2 <= this.minSizeBytes) {
            return 0L;
        }
        long[] jArr = this.tableOfContents;
        Objects.requireNonNull(jArr);
        double d = (j2 * 256.0d) / this.dataSize;
        int index = MathUtils.binarySearchFloor(jArr, (long) d, true);
        long j3 = this.durationUs;
        long j4 = (index * j3) / 100;
        long j5 = jArr[index];
        int next = index + 1;
        long j6 = (j3 * next) / 100;
        long j7 = index == 99 ? 256L : jArr[next];
        return Math.round((j5 == j7 ? 0.0d : (d - j5) / (j7 - j5)) * (j6 - j4)) + j4;
    }

    @Override // unnamed.SeekMap
    public final SeekPoints getSeekPoints(long j) {
        if (!isSeekable()) {
            SeekPoint seekPoint = new SeekPoint(0L, this.inputStart + this.minSizeBytes);
            return new SeekPoints(seekPoint, seekPoint);
        }
        long jH = MathUtils.constrain(j, 0L, this.durationUs);
        double d = (jH * 100.0d) / this.durationUs;
        double d2 = 0.0d;
        if (!(d <= 0.0d)) {
            if (d >= 100.0d) {
                d2 = 256.0d;
            } else {
                int i = (int) d;
                long[] jArr = this.tableOfContents;
                Objects.requireNonNull(jArr);
                double d3 = jArr[i];
                d2 = d3 + ((d - i) * ((i == 99 ? 256.0d : jArr[i + 1]) - d3));
            }
        }
        long jH2 = Math.round((d2 / 256.0d) * this.dataSize);
        long j4 = this.inputStart + MathUtils.constrain(jH2, this.minSizeBytes, this.dataSize - 1);
        SeekPoint seekPoint = new SeekPoint(jH, j4);
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override // unnamed.SeekMap
    public final int getAverageBitrate() {
        return this.averageBitrate;
    }

    @Override // unnamed.SeekMap
    public final long getDurationUs() {
        return this.durationUs;
    }
}
