/*
 * Packs the timeline width into the high 32 bits and the height into the low 32 bits, aligns both
 * the size and the time offset, then returns origin plus aligned size minus aligned offset.
 */
package unnamed;

public final class TimeOffsetHash implements SeekResolver {
  @Override
  public long hash(Timeline3 timeline, long positionUs, DirectionMode direction, long timeOffsetUs) {
    Aligner d = ColorToken.DEFAULT;
    long d2 = d.align(0L, (long) timeline.width() << 32 | timeline.height() & 0xffffffffL,
        direction);
    long p2 = PackedIntPair.negate(d.align(0L, timeOffsetUs, direction));
    long c = PackedIntPair.add(PackedIntPair.add(timeline.origin(), d2), p2);
    return PackedIntPair.add(c, (long) 0 << 32);
  }
}
