package unnamed;

import java.math.RoundingMode;

public final class TimestampMapper {
    public long firstTimestamp;
    public long offset;
    public long lastTimestamp;
    public final ThreadLocal threadTimestamp = new ThreadLocal();

    public TimestampMapper(long firstTimestamp) {
        reset(firstTimestamp);
    }

    public final synchronized long getFirstTimestamp() {
        long first = this.firstTimestamp;
        if (first == Long.MAX_VALUE || first == 9223372036854775806L) {
            return -9223372036854775807L;
        }
        return first;
    }

    public final synchronized long mapForward(long timestamp) {
        if (timestamp == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long last = this.lastTimestamp;
        if (last != -9223372036854775807L) {
            long rescale = Tags.rescale(last, 90000L, 1000000L, RoundingMode.DOWN);
            long base = (rescale / 8589934592L) * 8589934592L;
            long candidate = timestamp + base;
            timestamp += ((rescale / 8589934592L) + 1) * 8589934592L;
            if (candidate >= rescale) {
                timestamp = candidate;
            }
        }
        return mapTimestamp(Tags.rescale(timestamp, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public final synchronized long mapWrapped(long timestamp) {
        if (timestamp == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long last = this.lastTimestamp;
        if (last != -9223372036854775807L) {
            long rescale = Tags.rescale(last, 90000L, 1000000L, RoundingMode.DOWN);
            long upper = (((4294967296L + rescale) / 8589934592L) * 8589934592L) + timestamp;
            long lowerBase = (((rescale + 4294967296L) / 8589934592L) - 1) * 8589934592L;
            timestamp += lowerBase;
            // Pick whichever 33-bit wrap candidate lies closest to the last timestamp
            if (Math.abs(timestamp - rescale) >= Math.abs(upper - rescale)) {
                timestamp = upper;
            }
        }
        return mapTimestamp(Tags.rescale(timestamp, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public final synchronized void reset(long firstTimestamp) {
        long offset;
        this.firstTimestamp = firstTimestamp;
        if (firstTimestamp == Long.MAX_VALUE) {
            offset = 0;
        } else {
            offset = -9223372036854775807L;
        }
        this.offset = offset;
        this.lastTimestamp = -9223372036854775807L;
    }

    public final long mapTimestamp(long timestamp) {
        long currentOffset;
        synchronized (this) {
            if (timestamp == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            synchronized (this) {
                currentOffset = this.offset;
            }
            boolean offsetSet = currentOffset != -9223372036854775807L;
            if (!offsetSet) {
                long first = this.firstTimestamp;
                if (first == 9223372036854775806L) {
                    first = ((Long) this.threadTimestamp.get()).longValue();
                }
                this.offset = first - timestamp;
                notifyAll();
            }
            this.lastTimestamp = timestamp;
            return this.offset + timestamp;
        }
    }
}
