/*
 * obtain takes a record from the static pool, or creates one when acquire returns null; it resets
 * no fields.
 */
package unnamed;

public final class PooledRecord {
  public static final Canvas2 pool;
  public int count;
  public SpanRange last;
  public SpanRange first;

  static {
    pool = new Canvas2(20);
  }

  public static PooledRecord obtain() {
    PooledRecord record = (PooledRecord) pool.acquire();
    return record == null ? new PooledRecord() : record;
  }
}
