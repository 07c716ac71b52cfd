/*
 * Holds two parallel arrays, values and thread-local handles, both sized to the given capacity,
 * along with a cursor and the coroutine context they belong to.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SlotBuffer {
    public final CoroutineContext context;
    public final Object[] values;
    public final ThreadLocalElement[] handles;
    public int cursor;

    public SlotBuffer(int capacity, CoroutineContext context) {
        this.context = context;
        this.values = new Object[capacity];
        this.handles = new ThreadLocalElement[capacity];
    }
}
