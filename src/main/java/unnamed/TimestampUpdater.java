/*
 * Writes a timestamp into the TimestampSink held by holder, first setting its timestamp field and
 * then calling update with the same value.
 */
package unnamed;

public final class TimestampUpdater {
   public final ValueHolder holder;
   public final TimeSource timeSource;
   public final Object lock;

   public TimestampUpdater(ValueHolder holder, TimeSource timeSource) {
      this.holder = holder;
      this.timeSource = timeSource;
      this.lock = new Object();
   }

   public final void setTimestamp(long millis) {
      // The lock belongs to this updater, so only calls made through the same instance are
      // serialized.
      synchronized(this.lock) {
         TimestampSink sink = (TimestampSink)this.holder.value;
         sink.timestamp = millis;
         sink.update(millis);
      }
   }
}
