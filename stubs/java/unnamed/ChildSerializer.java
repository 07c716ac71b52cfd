// Stand-in for kotlin.Lazy (renamed): the real interface.
package unnamed;

public interface ChildSerializer<T> extends kotlin.Lazy<T> {
}
