/*
 * Immutable snapshot of a CPU count, total and free memory bytes, and optional total and available
 * disk bytes, with equality, hash and text covering all five fields.
 */
package unnamed;

public final class Sample {
  public final int cpuCount;
  public final long memoryTotalBytes;
  public final long memoryFreeBytes;
  public final Long diskTotalBytes;
  public final Long diskAvailableBytes;

  public Sample(int cpuCount, long memoryTotalBytes, long memoryFreeBytes, Long diskTotalBytes, Long diskAvailableBytes) {
    this.cpuCount = cpuCount;
    this.memoryTotalBytes = memoryTotalBytes;
    this.memoryFreeBytes = memoryFreeBytes;
    this.diskTotalBytes = diskTotalBytes;
    this.diskAvailableBytes = diskAvailableBytes;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Sample)) return false;
    Sample sample = (Sample) o;
    // The three primitive fields compare with !=. The two nullable Long fields go through
    // ComparisonUtil.areEqual instead.
    if (this.cpuCount != sample.cpuCount) return false;
    if (this.memoryTotalBytes != sample.memoryTotalBytes) return false;
    if (this.memoryFreeBytes != sample.memoryFreeBytes) return false;
    if (!ComparisonUtil.areEqual(this.diskTotalBytes, sample.diskTotalBytes)) return false;
    if (!ComparisonUtil.areEqual(this.diskAvailableBytes, sample.diskAvailableBytes)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // cpuCount's hash times 31 seeds the chain, and HashUtils.combine folds in the two memory
    // longs. Each disk value then adds its hashCode, or 0 when null, with a multiply by 31 between
    // the two.
    int hash = HashUtils.combine(HashUtils.combine(Integer.hashCode(this.cpuCount) * 31, 31, this.memoryTotalBytes), 31, this.memoryFreeBytes);
    hash = (hash + (this.diskTotalBytes == null ? 0 : this.diskTotalBytes.hashCode())) * 31;
    return hash + (this.diskAvailableBytes == null ? 0 : this.diskAvailableBytes.hashCode());
  }

  @Override
  public final String toString() {
    // Null disk values print as "null" through string concatenation.
    return "Sample(cpuCount=" + this.cpuCount + ", memoryTotalBytes=" + this.memoryTotalBytes + ", memoryFreeBytes=" + this.memoryFreeBytes + ", diskTotalBytes=" + this.diskTotalBytes + ", diskAvailableBytes=" + this.diskAvailableBytes + ")";
  }
}
