/*
 * A shared static LruCache that, with default entry sizing, holds at most 16 entries.
 */
package unnamed;

import android.util.LruCache;

public abstract class LruCacheHolder {
	public static final LruCache cache = new LruCache(16);
}
