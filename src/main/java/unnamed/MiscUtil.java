/*
 * Static helpers with no shared state besides the lazily built background executor. They find an
 * item's position in an adapter, hand out one shared single-thread executor, filter out
 * connection-level HTTP header names, and merge styles looked up by name from a map into one
 * style.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class MiscUtil {
    public static final JsonConfigBlock sharedCallback = new JsonConfigBlock((byte) 0);
    public static ExecutorService backgroundExecutor;

    /**
     * Keeps i when obj is null, the adapter is empty, or the item at i already equals obj.
     * Otherwise it searches for obj and falls back to i on -1. For example, i=5 with a count of 3
     * triggers the search.
     */
    public static final int findIndexOf(int i, SlotAdapter listAdapter, Object obj) {
        if (obj != null && listAdapter.getCount() != 0 && (i >= listAdapter.getCount() || !obj.equals(listAdapter.getItem(i)))) {
            int index = listAdapter.indexOfItem(obj);
            if (index != -1) {
                return index;
            }
        }
        return i;
    }

    /**
     * The method and the inner block both lock MiscUtil.class, so the executor is created once and
     * every caller gets that same instance.
     */
    public static synchronized Executor getBackgroundExecutor() {
        ExecutorService executorService;
        synchronized (MiscUtil.class) {
            if (backgroundExecutor == null) {
                // Reading the field makes sure Tags is initialized first.
                String tag = Tags.TAG;
                backgroundExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("ExoPlayer:BackgroundExecutor", (byte) 1));
            }
            executorService = backgroundExecutor;
        }
        return executorService;
    }

    /**
     * Returns false for the eight listed names, matched case-insensitively, and true for anything
     * else, including null.
     */
    public static boolean isEndToEndHeader(String str) {
        return !("Connection".equalsIgnoreCase(str) || "Keep-Alive".equalsIgnoreCase(str) || "Proxy-Authenticate".equalsIgnoreCase(str) || "Proxy-Authorization".equalsIgnoreCase(str) || "TE".equalsIgnoreCase(str) || "Trailers".equalsIgnoreCase(str) || "Transfer-Encoding".equalsIgnoreCase(str) || "Upgrade".equalsIgnoreCase(str));
    }

    /**
     * With no style and one name, the map's entry is returned as is, possibly null. With no style
     * and several names, they merge into a new style. With no style and an empty array, the result
     * is null. A given style is merged into in place.
     */
    public static ChainableStyle mergeTracks(ChainableStyle style, String[] strArr, Map map) {
        if (style == null) {
            if (strArr == null) {
                return null;
            }
            if (strArr.length == 1) {
                return (ChainableStyle) map.get(strArr[0]);
            }
            if (strArr.length > 1) {
                style = new ChainableStyle();
                for (String str : strArr) {
                    style.merge((ChainableStyle) map.get(str));
                }
            }
        } else if (strArr != null && strArr.length == 1) {
            style.merge((ChainableStyle) map.get(strArr[0]));
        } else if (strArr != null && strArr.length > 1) {
            for (String str2 : strArr) {
                style.merge((ChainableStyle) map.get(str2));
            }
        }
        return style;
    }
}
