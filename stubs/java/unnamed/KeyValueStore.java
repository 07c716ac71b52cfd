// Stand-in for kotlin.jvm.functions.Function2 (renamed alias): a two-argument callback; put(a, b) invokes it.
package unnamed;

public interface KeyValueStore extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    default Object put(Object first, Object second) {
        return invoke(first, second);
    }
}
