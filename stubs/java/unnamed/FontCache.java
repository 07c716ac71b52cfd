// Stand-in for a renamed class that merged a context-holding suspending loader (load, resumed by SuspendingContinuation3) and a file name's MIME type (URLConnection's table); no font cache.
package unnamed;

public abstract class FontCache {
    public android.content.Context context;
    public FontCache() {}
    public abstract Object load(Object p0, Object p1, long p2, Object p3, Object p4);
    /** The MIME type a file's name implies (URLConnection's table), text/plain when it implies none. */
    public static String mimeType(String p0) {
        String type = java.net.URLConnection.guessContentTypeFromName(p0);
        return type == null ? "text/plain" : type;
    }
}
