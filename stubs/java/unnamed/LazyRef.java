// Stand-in for kotlin.Lazy (renamed): the same lazy as Lazy.
package unnamed;

public class LazyRef<T> extends Lazy<T> {
    public LazyRef(kotlin.jvm.functions.Function0 initializer) {
        super(initializer);
    }
}
