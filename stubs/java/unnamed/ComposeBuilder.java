// Stand-in for androidx.compose.foundation.lazy LazyListScope (renamed; LazyListIntervalContent): collects a lazy
// list's items (item / items, each with an optional key) for MaterialLazyList to compose. The trailing int of the
// static forms is the mask of arguments left to their default.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public class ComposeBuilder implements ListContentScope {
    /** One run of items: count items, a key per index (or null), the content. */
    public static final class Interval {
        public final int count;
        public final Object key;
        public final Object content;
        public final boolean indexed;

        Interval(int count, Object key, Object content, boolean indexed) {
            this.count = count;
            this.key = key;
            this.content = content;
            this.indexed = indexed;
        }

        /** The key of item i of this run: key(i) for a key function, the key itself for one item, else null. */
        @SuppressWarnings("unchecked")
        public Object keyAt(int i) {
            if (key instanceof Function1) {
                return ((Function1<Object, Object>) key).invoke(i);
            }
            return key;
        }
    }

    public final List<Interval> intervals = new ArrayList<>();

    /** item(key, content): one item, its content called with the item scope. */
    public void item(Object key, Object content) {
        intervals.add(new Interval(1, key, content, false));
    }

    /** items(count, key, contentType, itemContent): count items, the content called with the scope and the index. */
    public void items(int count, Object key, Object contentType, Object itemContent) {
        intervals.add(new Interval(count, key, itemContent, true));
    }
}
