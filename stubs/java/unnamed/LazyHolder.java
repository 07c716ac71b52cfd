// Stand-in for kotlin.Lazy (renamed): the real interface.
package unnamed;

public interface LazyHolder<T> extends kotlin.Lazy<T> {
}
