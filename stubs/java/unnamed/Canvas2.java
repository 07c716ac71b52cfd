// Stand-in for a renamed library class the code uses in two ways: a DNS wire-output buffer (payload) and, built with
// a size, a small object pool (androidx.core Pools.SimplePool: acquire hands out a released instance, or null).
package unnamed;

public class Canvas2 {
    public Object payload;
    public int size;
    private final java.util.ArrayDeque<Object> pooled = new java.util.ArrayDeque<>();
    public Canvas2(int p0) { size = p0; }

    public synchronized Object acquire() {
        return pooled.poll();
    }
}
