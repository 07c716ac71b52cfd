// Stand-in for kotlin's synchronized lazy (kotlin.Lazy): computes its value once, on first read, from the initializer.
package unnamed;

/**
 * Serialized as its fields here; kotlin's synchronized lazy computes the value first and writes
 * only that.
 */
public class Lazy<T> implements LazyHolder<T>, java.io.Serializable {
    private static final Object UNINITIALIZED = new Object();
    private kotlin.jvm.functions.Function0 initializer;
    private volatile Object value = UNINITIALIZED;

    public Lazy(kotlin.jvm.functions.Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public T getValue() {
        Object v = value;
        if (v != UNINITIALIZED) {
            return (T) v;
        }
        synchronized (this) {
            if (value == UNINITIALIZED) {
                value = initializer.invoke();
                initializer = null;
            }
            return (T) value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
