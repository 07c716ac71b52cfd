// Stand-in for a renamed class that merged a context-holding suspending loader (load, resumed by SuspendingContinuation3) and a file name's MIME type (URLConnection's table); no font cache.
package unnamed;

public abstract class FontCache {
    public FontCache() {}
    public abstract Object load(Object p0, Object p1, long p2, Object p3, Object p4);
}
