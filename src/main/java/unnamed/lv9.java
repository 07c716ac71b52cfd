/*
 * a builds one fy4 for an item index, measuring that item's children once per index and caching
 * the result. b lazily builds the Filled.ContentCopy vector image, caches it and returns it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class lv9 {

    public static d24 b;
    public static final dda a = new dda((byte)24);

    public static final fy4 a(ui4 scope, int index, long constraints, w06 keys, long offset, z80 alignment, jg4 direction, int span, fc5 cache) {
        // The key is read from keys on every call, even when the measured children come from the
        // cache.
        Object key = keys.b(index);
        List list = (List) cache.b(index);
        if (list == null) {
            // Measure the children once and remember the result for this index.
            List measurables = scope.b(index);
            int size = measurables.size();
            ArrayList placeables = new ArrayList<>(size);
            for (int i = 0; i < size; ++i) {
                placeables.add(((yx4) measurables.get(i)).z(constraints));
            }
            // Later calls for the same index reuse this list, so a call with different constraints
            // does not measure a cached index again.
            cache.i(index, placeables);
            list = placeables;
        }
        // span, offset, alignment and direction are passed straight through to the fy4 without
        // being checked.
        return new fy4(index, span, list, offset, key, alignment, direction);
    }

    public static final d24 b() {
        // After the first call the cached image is returned and the path is not built again.
        d24 cached = lv9.b;
        if (cached != null) {
            return cached;
        }
        // Describes an image named Filled.ContentCopy, 24 by 24.
        c24 builder = new c24("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int tint = yr8.a;
        SolidColor fill = new SolidColor(fs1.b);
        pu3 path = new pu3((byte)1);
        path.i(16.0f, 1.0f);
        path.g(4.0f, 1.0f);
        path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.n(14.0f);
        path.f(2.0f);
        path.g(4.0f, 3.0f);
        path.f(12.0f);
        path.g(16.0f, 1.0f);
        path.b();
        path.i(19.0f, 5.0f);
        path.g(8.0f, 5.0f);
        path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.n(14.0f);
        path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.f(11.0f);
        path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.g(21.0f, 7.0f);
        path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.b();
        path.i(19.0f, 21.0f);
        path.g(8.0f, 21.0f);
        path.g(8.0f, 7.0f);
        path.f(11.0f);
        path.n(14.0f);
        path.b();
        // The path commands above are added in one call with the solid fill, and the finished
        // image is then stored in lv9.b.
        c24.b(builder, path.a, 0, fill, null, 1.0f, 0, 2, 14336);
        lv9.b = builder.c();
        return lv9.b;
    }
}
